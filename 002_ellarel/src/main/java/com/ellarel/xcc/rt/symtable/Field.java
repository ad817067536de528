/*
 * A typed, named object in a scope with an optional explicit Java name. Static locate climbs the
 * parse tree to the nearest FieldLocater and searches from there. A run of bit flags records the
 * kind of field, placed just above ScopedObject's bits. Subclasses continue the run from lastMask.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.parser.Node;

public class Field extends ScopedObject
 {

// ***********
// Data
// ***********

    private Type   type;
	/**
	 * Null until javaName(String) sets it, which may happen only once.
	 */
	protected String javaName;


// ***********
// Constructor
// ***********

    public Field(String Name, Node declarationNode, Type t) {
        super(Name, declarationNode);
        type = t;
    }

    public Field(String Name, Type t) {
        super(Name);
        type = t;
    }


// ***********
// Methods
// ***********

	public void javaName(String jname) {
        // A second assignment throws, even with the same value.
        if (javaName != null) throw new InvalidUsage("Attempt to add JAVA representation " +
                                                     " multiple times");
		javaName = jname;
	}

    public void terminate() {
        javaName= null;
        type  = null;
        super.terminate();
    }

    public Type type() {
        return type;
    }

	public String javaName() {
		// An explicit name wins. Otherwise a Public field of a Vpackage is qualified by the
		// package name, so field x in a package whose javaName is p gives "p.x". Any other field
		// uses the plain inherited name.
		if (javaName != null)
			return javaName;
		else
		// public fields of a package are qualified with the package name
		if (flagsSet(Public) && (parentScope() instanceof Vpackage))
			return (parentScope().javaName() + "." + super.javaName() );
		else
			return super.javaName();
	}

    public static Field locate(String fieldName, Node locationNode) {

        // Moves to the parent node while appData is null or not a FieldLocater, and gives null
        // once the root is passed.
        if (locationNode == null) {
            return null;
        } else if (locationNode.appData == null) {
            return locate(fieldName, locationNode.parent());
        } else if (!(locationNode.appData instanceof FieldLocater)) {
            return locate(fieldName, locationNode.parent());
        }

        return ((FieldLocater) locationNode.appData).locateField(fieldName, true);
    }

    public StringBuffer flagsToStringBuffer(StringBuffer sb, String linePrefix) {
        StringBuffer rsb = super.flagsToStringBuffer(sb, linePrefix);

        if (flagsSet(Constant))    append(rsb, linePrefix, "Constant");
        if (flagsSet(Enumeration)) append(rsb, linePrefix, "Enumeration");
        if (flagsSet(Parameter))   append(rsb, linePrefix, "Parameter");
        if (flagsSet(Iterator))    append(rsb, linePrefix, "Iterator");
        if (flagsSet(Port))        append(rsb, linePrefix, "Port");
        if (flagsSet(Signal))      append(rsb, linePrefix, "Signal");
        if (flagsSet(Shared))      append(rsb, linePrefix, "Shared");

        return rsb;
    }


// ***********
// Class bit representation
// ***********

    private static int shift;


// ***********
// Class bit flags
// ***********

    // Type of field
    public  static final int Constant    = ScopedObject.lastMask << ++shift;
    /**
     * Each initialiser runs in textual order and raises shift first, so Constant is
     * ScopedObject.lastMask << 1, Enumeration << 2, and so on up to Shared << 8.
     */
    public  static final int Enumeration = ScopedObject.lastMask << ++shift;
    public  static final int Element     = ScopedObject.lastMask << ++shift;
    public  static final int Parameter   = ScopedObject.lastMask << ++shift;
    public  static final int Iterator    = ScopedObject.lastMask << ++shift;
    public  static final int Port        = ScopedObject.lastMask << ++shift;
    public  static final int Signal      = ScopedObject.lastMask << ++shift;
    public  static final int Shared      = ScopedObject.lastMask << ++shift;

    /**
     * With shift now 8, lastMask equals Shared, the highest bit this class uses.
     */
    protected static final int lastMask = ScopedObject.lastMask << shift;
}
