package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.parser.Node;
import com.ellarel.xcc.rt.std.Services;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents a VHDL type, subtype or attribute.
 */
public class Type extends Scope implements FieldContainer, FieldLocater, TypeLocater {



	/**
	 * Counts this class's flag bits above Scope.lastMask; each pre-increment gives the next
	 * constant a new bit.
	 */
	private static int shift;
	public static final int Array = Scope.lastMask << ++shift;
	public static final int Record = Scope.lastMask << ++shift;
	public static final int Enumerated = Scope.lastMask << ++shift;
	public static final int Subtype = Scope.lastMask << ++shift;
	public static final int Attribute = Scope.lastMask << ++shift;
	public static final int Primitive = Scope.lastMask << ++shift;
	public static final int PrimitiveElements = Scope.lastMask << ++shift;
	/**
	 * Equals the bit of PrimitiveElements, the last flag above; subclasses must shift from this
	 * value.
	 */
	protected static final int lastMask = Scope.lastMask << shift;


	protected Hashtable fieldsH;
	protected Hashtable nameSpacesH;
	protected Vector/*<String>*/ enumeratedLiteralsV;

	private Type baseType;
	protected String javaName;
	protected String javaAllocativeRepresentation;

	// Lazily resolved class references.
	static Class stringClass;
	static Class arrayClass;



//
// Public methods
//

	public Type(String name, Node occurrence) {
		super(name, occurrence);
		fieldsH = new Hashtable();
		nameSpacesH = new Hashtable();
	}



	public Type(String name) {
		super(name);
		fieldsH = new Hashtable();
		nameSpacesH = new Hashtable();
	}



	/**
	 * Establishes the base type for this instance of Type. Used in
	 * satisfying the requirements placed by Type.baseType().
	 */
	public void baseType(Type baseType) {
		this.baseType = baseType;
	}



	public void javaName(String javaName) {
		// Each setter accepts only one value; a second call throws even when the value passed is
		// the same.
		if (this.javaName != null) {
			throw new InvalidUsage("Attempt to add JAVA declarative representation multiple times");
		}

		this.javaName = javaName;
	}



	public void javaAllocativeRepresentation(String javaAllocativeRepresentation) {
		if (this.javaAllocativeRepresentation != null) {
			throw new InvalidUsage("Attempt to add JAVA allocative representation multiple times");
		}

		this.javaAllocativeRepresentation = javaAllocativeRepresentation;
	}



	public void addEnumeratedLiteral(String name, boolean createEnumField) {
		if (!flagsSet(Type.Enumerated)) {
			throw new InvalidUsage("Attempt to add enumerated literal for non-Enumerated type declaration");
		}

		// Created on first use, so enumeratedLiteralsV stays null for a type that has no literals.
		if (enumeratedLiteralsV == null) {
			enumeratedLiteralsV = new Vector/*<String>*/(4);
		}

		// The literal is recorded before the field is created, so it is listed even when
		// createEnumField is false or the add fails.
		enumeratedLiteralsV.addElement(name);


		if (!createEnumField) {
			return; // all done.
		}


		// A field also has to be created for this enumerated literal in the
		// local scope.

		Field field = new Field(name, PrecompiledType.get(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
		field.setFlags(Field.Enumeration);
		field.setFlags(Field.Constant);
		// A duplicate name makes add return false, but that result is ignored here, so the
		// existing field is kept.
		add(field);

	}



	/**
	 * Destructor. Used to break links so the garbage collector
	 * can do its work.
	 */
	public void terminate() {
		// Every field and name space must implement Terminable, otherwise the cast throws while
		// the type is being torn down.
		Enumeration fieldsEnumeration = fieldsH.elements();
		while (fieldsEnumeration.hasMoreElements()) {
			((Terminable) fieldsEnumeration.nextElement()).terminate();
		}
		fieldsH = null;

		Enumeration nameSpacesEnumeration = nameSpacesH.elements();
		while (nameSpacesEnumeration.hasMoreElements()) {
			((Terminable) nameSpacesEnumeration.nextElement()).terminate();
		}
		nameSpacesH = null;

		baseType = null;
		javaName = null;
		javaAllocativeRepresentation = null;

		if (enumeratedLiteralsV != null) {
			enumeratedLiteralsV.removeAllElements();
			enumeratedLiteralsV = null;
		}

		super.terminate();
	}



	public boolean add(Field field) {
		String fieldName = field.name();

		// The first field with a name wins; a later one with the same name is rejected and keeps
		// no parent scope.
		if (fieldsH.get(fieldName) != null) {
			return false; // Duplicate name error
		}

		fieldsH.put(fieldName, field);
		field.parentScope(this);

		return true;
	}



	public Field locateField(String name, boolean parentRecursion) {
		Field field = (Field) fieldsH.get(name);

		if (field != null) {
			return field;
		}

		if (parentRecursion && parentScope() != null
				 && (parentScope() instanceof FieldLocater)) {
			return ((FieldLocater) parentScope()).locateField(name, parentRecursion);
		}

		return null;
	}



	/**
	 * Implement the TypeLocater interface.
	 */
	public Type locateType(String name, boolean parentRecursion, int mask) {
		// Defer the lookup to the parent scope. Types are always stored
		// at the package level.
		return ((TypeLocater) parentScope()).locateType(name, parentRecursion, mask);
	}



	/**
	 * Allows access to the base type of this object. Legal for Array,
	 * Subtype and Attribute instances of Type.
	 */
	public Type baseType() {
		// Enumerated, Record and Primitive types have no base type, so asking for one is treated
		// as a usage error.
		if (!flagsSet(Type.Array) && !flagsSet(Type.Subtype)
				&& !flagsSet(Type.Attribute)) {
			throw new InvalidUsage(new StringBuffer("Base type reference requested for a non-array, non-sub-type, non-attribute object (")
																	.append(name())
																	.append(")")
																.toString());
		}

		return baseType;
	}



	public Type effectiveType() {
		if (!flagsSet(Type.Subtype)) {
			return this;
		}

		// Follows the subtype chain down to the first type that is not a subtype; this needs
		// baseType set on every subtype in the chain.
		return baseType.effectiveType();
	}



	public String javaName() {
		if (javaName != null) {
			return javaName;
		}

		if (flagsSet(Type.Subtype)) {
			return baseType.javaName();
		}

		// The VHDL name is used when no Java name was set and the type is not a subtype.
		return name();
	}



	public String javaAllocativeRepresentation() {
		if (javaAllocativeRepresentation != null) {
			return javaAllocativeRepresentation;
		}

		if (flagsSet(Type.Subtype)) {
			return baseType.javaAllocativeRepresentation();
		}

		if (flagsSet(Type.Primitive)) {
			// Primitive types are created as a zero-length array, for example "new int[0]" when
			// javaName is "int"; other types call the no-argument constructor.
			return new StringBuffer("new ").append(javaName())
																			.append("[0]")
																		.toString();
		}

		return new StringBuffer("new ").append(javaName())
																		.append("()")
																	.toString();
	}



	public boolean javaAllocativeRepresentationAvailable() {
		// Only reports an explicitly set value, not the value that javaAllocativeRepresentation()
		// would fall back to.
		if (javaAllocativeRepresentation == null) {
			return false;
		}

		return true;
	}



	public Class attributeType(String attributeName, int dimension) {
		if (flagsSet(Type.Array)) {
			// An array type takes its attribute return types from the method signatures of the
			// runtime Array class.
			return Services.methodReturnType(arrayClass != null ? arrayClass : (arrayClass = classForName("com.ellarel.xcc.rt.std.Array")), attributeName, dimension);
		}

		if (flagsSet(Type.Subtype) || flagsSet(Type.Attribute)) {
			return baseType.attributeType(attributeName, dimension);
		}

		return null;
	}



	public Enumeration/*<String>*/ enumeratedLiterals() {
		if (!flagsSet(Type.Enumerated)) {
			throw new InvalidUsage(new StringBuffer("Enumeration of enumerated literals requested for non-enumerated type (")
																			.append(name())
																			.append(")")
																		.toString());
		}

		// Throws NullPointerException for an Enumerated type that has had no literal added,
		// because the vector is still null.
		return enumeratedLiteralsV.elements();
	}



	public Enumeration/*<Field>*/ fieldsEnumeration() {
		if (!flagsSet(Type.Record)) {
			throw new InvalidUsage(new StringBuffer("Enumeration of fields requested for non-record type (")
																			.append(name())
																			.append(")")
																		.toString());
		}

		return fieldsH.elements();
	}



	public Vpackage vpackage() {
		return (Vpackage) parentScope();
	}



	/**
	 * Overrides the same-name superclass method. Needed in order to handle
	 * instance-specific flags.
	 */
	public StringBuffer flagsToStringBuffer(StringBuffer dest, String separator) {
		dest = super.flagsToStringBuffer(dest, separator);

		if (flagsSet(Type.Array)) {
			append(dest, separator, "Array");
		}

		if (flagsSet(Type.Record)) {
			append(dest, separator, "Record");
		}

		if (flagsSet(Type.Enumerated)) {
			append(dest, separator, "Enumerated");
		}

		if (flagsSet(Type.Subtype)) {
			append(dest, separator, "Subtype");
		}

		if (flagsSet(Type.Attribute)) {
			append(dest, separator, "Attribute");
		}

		if (flagsSet(Type.Primitive)) {
			append(dest, separator, "Primitive");
		}

		if (flagsSet(Type.PrimitiveElements)) {
			append(dest, separator, "PrimitiveElements");
		}

		return dest;
	}



	/**
	 * Static Type locator. Walks up the tree from the specified node
	 * until a TypeLocater application data object is located.
	 */
	public static Type locate(String name, Node occurrence, int mask) {
		if (occurrence == null) {
			return null; // nothing to search
		}

		if (occurrence.appData == null) {
			return locate(name, occurrence.parent(), mask);
		}

		// Nodes without a TypeLocater are skipped, so the nearest enclosing locater answers the
		// lookup.
		if (!(occurrence.appData instanceof TypeLocater)) {
			return locate(name, occurrence.parent(), mask);
		}

		return ((TypeLocater) occurrence.appData)
										.locateType(name, true, mask);
	}



	/**
	 * Function used to locate the type associated with a symbol.
	 * Equivalent to calling <code>locate(name, occurrence, 0)</code>.
	 */
	public static Type locate(String name, Node occurrence) {
		// Mask 0 makes flagsSet accept any type, assuming flagsSet tests that all masked bits are
		// set.
		return locate(name, occurrence, 0);
	}



	/**
	 * Static allocator used to create a Type whose <code>name</code> has yet to be
	 * resolved. The returned <code>Type</code> instance is a placeholder.
	 */
	public static Type generatePlaceholder(String name) {
		Type type = new Type(name);

		// The Placeholder flag marks a name seen before its declaration is resolved.
		type.setFlags(ScopedObject.Placeholder);

		return type;
	}



	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error so that callers need no throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
