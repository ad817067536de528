/*
 * Walks a type, subtype, attribute or file declaration subtree and records two things: the first
 * identifier carrying appData, as the name, and the kind of type found. Each definition-kind visit
 * sets a flag and fills shared state. Enumeration literals or record element nodes go into one
 * vector, array dimensions are counted, and base-type names come from a nested
 * TypeIdentifierVisitor run on the relevant subtree. Call resetState before each walk, because
 * name is only filled while empty and only the first type_mark is kept. terminate releases the
 * nested visitor and the vector.
 */
package com.ellarel.xcc.app.vhdl.nodeutils;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constrained_array_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.enumeration_literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.enumeration_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.index_constraint;
import com.ellarel.xcc.parser.vhdl.syntaxtree.record_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_mark;
import com.ellarel.xcc.parser.vhdl.syntaxtree.unconstrained_array_definition;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;

import java.util.Enumeration;
import java.util.Vector;

/**
 * TypeIdentifierVisitor class is used to
 * retrieve the type-declaration identifier node information and type-kind.
 * An appropriate amount of extra information is provided for
 * Enumeration, Array and Record type types.
 */

public class TypeIdentifierVisitor extends DepthFirstVisitor	
	implements Terminable {
	
	/** String generator visitor */
	private StringGeneratorVisitor		stringGeneratorVisitor;
	/**
	 * True only when the no-argument constructor created the StringGeneratorVisitor. terminate
	 * terminates the generator only in that case, leaving a caller-supplied one untouched.
	 */
	private final boolean 				localStringGeneratorVisitor;

	/** type identifier visitor - recursive call(s) */
	private TypeIdentifierVisitor		typeIdentifierVisitor;

	/** extracted information object */
	private StringBuffer				name = new StringBuffer();
	/**
	 * First type_mark met during the walk; later ones are ignored until resetState clears it.
	 */
	private type_mark					typeMarkNode;
	private String						baseType;
	private boolean						isArrayType;
	private boolean						isFileType;
	/**
	 * Set to -1 by resetState; index_constraint and unconstrained_array_definition set it to 1
	 * plus the count of extra index entries.
	 */
	private int							dimensions;
	private boolean						isSubType;
	private boolean						isAttribute;
	private boolean						isEnumeratedType;
	private boolean						isRecordType;
	/**
	 * Shared by enumeration and record kinds, holding enumeration_literal or element_declaration
	 * nodes. It is created lazily with capacity 4, and resetState empties it but keeps it for
	 * reuse.
	 */
	private Vector						enumerationV;

	public String name() {
		return name.toString();
	}
	
	public type_mark typeMarkNode() {
		return typeMarkNode;
	}
	
	/**
	 * Kinds without a base type return null. For array, subtype, attribute and file kinds, a null
	 * baseType is treated as a software inconsistency.
	 */
	public String baseTypeName() {
		if (!isArrayType && !isSubType && !isAttribute && !isFileType) {
			return null;
		}

		if (null == baseType) {
			throw new SWinconsistency("Array/Sub-type/Attribute/File (" +
				name() + ") has no base-type");
		}
		
		return baseType;
	}

	/** Array specific information */
	public boolean isArrayType() {
		return isArrayType;
	}

	public int dimensions() {
		if (!isArrayType) {
			throw new InvalidUsage("Dimension requested for non-Array type");
		}
		
		return dimensions;
	}

	/** File specific information */
	public boolean isFileType() {
		return isFileType;
	}
	
	/** subtype specific information */
	public boolean isSubType() {
		return isSubType;
	}

	/** attribute specific information */
	public boolean isAttribute() {
		return isAttribute;
	}

	/** Enumeration specific information */
	public boolean isEnumeratedType() {
		return isEnumeratedType;
	}

	/**
	 * Returns null for non-enumerations; an enumeration with no collected literals throws
	 * SWinconsistency.
	 */
	public Enumeration enumerationLiterals() {
		
		if (!isEnumeratedType) {
			return null;
		}

		if (null == enumerationV || 0 == enumerationV.size()) {
			throw new SWinconsistency("Enumeration (" + name() +
				") not enumerated");
		}

		return enumerationV.elements();
	}
	
	/** Record specific information */
	public boolean isRecordType() {
		return isRecordType;
	}

	/**
	 * returns an Enumeration of the record's element_declaration nodes.
	 */
	public Enumeration recordElements() {
		
		if (!isRecordType) {
			return null;
		}

		if (null == enumerationV || 0 == enumerationV.size()) {
			throw new SWinconsistency("Record (" + name() +
				") has no elements");
		}

		return enumerationV.elements();
	}

	public TypeIdentifierVisitor() {
		stringGeneratorVisitor = new StringGeneratorVisitor();
		localStringGeneratorVisitor = true;
	}
	
	public TypeIdentifierVisitor(StringGeneratorVisitor stringGeneratorVisitor) {
		this.stringGeneratorVisitor = stringGeneratorVisitor;
		localStringGeneratorVisitor = false;
	}
	
	/** terminate and release op-info memory */
	public void terminate() {
		if (localStringGeneratorVisitor) {
			stringGeneratorVisitor.terminate();
			stringGeneratorVisitor = null;
		}

		// The nested visitor was built with the no-argument constructor, so terminating it also
		// terminates its own string generator.
		if (null != typeIdentifierVisitor) {
			typeIdentifierVisitor.terminate();
			typeIdentifierVisitor = null;
		}
		
		name = null;
		baseType = null;

		if (null != enumerationV) {
			enumerationV.removeAllElements();
			enumerationV = null;
		}
	}	

	/** reset for re-use, on demand */
	public void resetState() {
		name.setLength(0);
		baseType = null;
		isArrayType = false;
		isFileType = false;
		isSubType = false;
		isAttribute = false;
		isEnumeratedType = false;
		isRecordType = false;
		typeMarkNode = null;
		dimensions = -1;

		if (null != enumerationV) {
			enumerationV.removeAllElements();
		}
	}

	public void visit(identifier node) {
		
		if (null == node.appData) {						// not an identifier
			super.visit(node);
			return;
		}
		
		// Only the first named identifier is kept. In a declaration, the declared name is met
		// before any identifiers in its definition, so it wins.
		if (0 == name.length()) {
			name.append(Identifier.toString(node));
		}

		super.visit(node);
	}
	
	public void visit(type_mark node) {
		if (null == typeMarkNode) {
			typeMarkNode = node;
		}
			
		super.visit(node);
	}

	/**
	 * Only f1 is walked, so element declarations are collected while the record's other children
	 * are skipped.
	 */
	public void visit(record_type_definition node) {
		isRecordType = true;
			
		if (null == enumerationV) {
			enumerationV = new Vector(4);
		}
			
		node.f1.accept(this);
	}
	
	/**
	 * Elements are stored whole and not descended into, so their identifiers never reach name.
	 */
	public void visit(element_declaration node) {
		enumerationV.addElement(node);
	}

	/** Enumerations collect their enumeration_literal nodes */
	public void visit(enumeration_type_definition node) {
		isEnumeratedType = true;

		if (null == enumerationV) {
			enumerationV = new Vector(4);
		}

		super.visit(node);
	}
	
	/**
	 * Literals are stored without being visited, so their identifiers cannot become the type name.
	 */
	public void visit(enumeration_literal node) {
		enumerationV.addElement(node);
	}

	public void visit(constrained_array_definition node) {
		isArrayType = true;
		
		if (null == typeIdentifierVisitor) {	// create extra visitor
			typeIdentifierVisitor = new TypeIdentifierVisitor();
		}
			
		// f1 is walked by this visitor so that index_constraint sets dimensions. The element
		// subtree f3 goes to the nested visitor, because this visitor's name is already taken and
		// would ignore it.
		node.f1.accept(this);
 			
		// Reset is required before each reuse, since the nested visitor keeps only the first
		// identifier it meets.
		typeIdentifierVisitor.resetState();
		node.f3.accept(typeIdentifierVisitor);

		baseType = typeIdentifierVisitor.name();
	}
	
	public void visit(unconstrained_array_definition node) {
		isArrayType = true;
 			
		// Example: an f3 list holding two entries gives 1 + 2 = 3 dimensions; an absent f3 leaves
		// 1.
		dimensions = 1;
		
		if (node.f3.present()) {
			dimensions += node.f3.size();
		}
		
		if (null == typeIdentifierVisitor) {	// create extra visitor
			typeIdentifierVisitor = new TypeIdentifierVisitor();
		}
 			
		typeIdentifierVisitor.resetState();
		// Only f6 is walked, by the nested visitor; the index subtypes are counted but not
		// visited.
		node.f6.accept(typeIdentifierVisitor);
		
		baseType = typeIdentifierVisitor.name();
	}
	
	public void visit(file_type_definition node) {
		isFileType = true;
 			
		if (null == typeIdentifierVisitor) {	// create extra visitor
			typeIdentifierVisitor = new TypeIdentifierVisitor();
		}
 			
		typeIdentifierVisitor.resetState();
		// The nested visitor names the f2 subtree, and that name becomes baseType.
		node.f2.accept(typeIdentifierVisitor);
		
		baseType = typeIdentifierVisitor.name();
	}
	
	public void visit(subtype_declaration node) {
		isSubType = true;
			
		// Walking the whole node first names the subtype itself and records its type_mark. f3 is
		// then walked a second time by the nested visitor to obtain baseType separately.
		super.visit(node);
 			
		if (null == typeIdentifierVisitor) {	// create extra visitor
			typeIdentifierVisitor = new TypeIdentifierVisitor();
		}
 			
		typeIdentifierVisitor.resetState();
		node.f3.accept(typeIdentifierVisitor);
			
		baseType = typeIdentifierVisitor.name();
	}
	
	public void visit(attribute_declaration node) {
		isAttribute = true;
			
		// Same order as subtypes: this visitor names the attribute first, then the nested visitor
		// derives baseType from f3.
		super.visit(node);
 			
		if (null == typeIdentifierVisitor) {	// create extra visitor
			typeIdentifierVisitor = new TypeIdentifierVisitor();
		}
 			
		typeIdentifierVisitor.resetState();
		node.f3.accept(typeIdentifierVisitor);
		
		baseType = typeIdentifierVisitor.name();
	}
	
	public void visit(index_constraint node) {
 			
		// Counts 1 plus the entries in optional f2. The constraint's ranges are not walked, so
		// identifiers inside them cannot affect name.
		dimensions = 1;
		
		if (node.f2.present()) {
			dimensions += node.f2.size();
		}
	}
}
