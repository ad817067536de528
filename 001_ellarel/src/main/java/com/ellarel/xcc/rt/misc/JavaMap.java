package com.ellarel.xcc.rt.misc;

import java.util.Hashtable;

/**
 * Maps VHDL identifiers and types to their Java form. A VHDL identifier that is a Java keyword or
 * literal gets a trailing '$', which no VHDL identifier holds.
 */
public class JavaMap {

    private static final String ClashSuffix = "$";

    /**
     * Keywords plus the literals true, false and null and the names var, record and yield. Lookup
     * is case-sensitive, so only the all-lower-case spelling gets the suffix: "Class" is left
     * alone.
     */
    private static final String[] javaReserved = {
	"abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
	"continue", "default", "do", "double", "else", "enum", "extends", "false", "final", "finally",
	"float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long",
	"native", "new", "null", "package", "private", "protected", "public", "return", "short",
	"static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws",
	"transient", "true", "try", "void", "volatile", "while", "var", "record", "yield",
    };

    private static final Hashtable reservedH = new Hashtable();
    static {
	for (int i = 0; i < javaReserved.length; i++)
	    reservedH.put(javaReserved[i], javaReserved[i]);
    }

    /**
     * @return id, or id with the clash suffix when id is reserved in Java.
     */
    public static String unclash(String id) {
	if (null == id)
	    return null;
	if (reservedH.containsKey(id))
	    return id + ClashSuffix;
	return id;
    }

    /**
     * @return the VHDL identifier that unclash turned into id.
     */
    public static String preunclash(String id) {
	if (null == id)
	    return null;
	// Strips the suffix only when the remainder is reserved: "class$" gives "class", but "foo$"
	// comes back unchanged.
	if (id.endsWith(ClashSuffix)) {
	    String vhdlId = id.substring(0, id.length() - ClashSuffix.length());
	    if (reservedH.containsKey(vhdlId))
		return vhdlId;
	}
	return id;
    }

    /**
     * @return the JVM descriptor letter of a primitive class (I, Z, C, D ...), 'L' for any other
     *         class.
     */
    public static char getPrimitiveClassEncoding(Class c) {
	if (int.class == c) return 'I';
	if (boolean.class == c) return 'Z';
	if (char.class == c) return 'C';
	if (double.class == c) return 'D';
	if (float.class == c) return 'F';
	if (long.class == c) return 'J';
	if (short.class == c) return 'S';
	if (byte.class == c) return 'B';
	// Also returned for arrays and for null.
	return 'L';
    }
}
