/*
 * Builds one shared PrecompiledVpackage for the standard package during class initialization and
 * hands it out through precompiledVpackage(). The static block first adds character and real as
 * primitive types mapped to Java char and double. It then registers each scalar and array type by
 * pairing its name with the matching nested class of Standard. Last, it adds true and false as
 * constants of the boolean type.
 */
package com.ellarel.xcc.rt.vhdl.std;

import com.ellarel.xcc.rt.misc.JavaMap;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.PrecompiledVpackage;
import com.ellarel.xcc.rt.symtable.Type;

/** creates the standard types, subtypes and constants */
public abstract class StandardTypes {

    public static PrecompiledVpackage precompiledVpackage() {
	return precompiledVpackage;
    }

    /**
     * Names under which the types are registered; BOOLEAN is passed through JavaMap.unclash, so it
     * can differ from the plain text.
     */
    public static final String INTEGER = "integer", POSITIVE = "positive", BOOLEAN = JavaMap.unclash("boolean"),
	    BIT = "bit", BIT_VECTOR = "bit_vector";

    public static final String CHARACTER = "character", REAL = "real";

    public static final String NATURAL = "natural", STRING = "string";

    public static final String TIME = "time";

    /**
     * Lazily filled class caches. They are declared before precompiledVpackage so that their null
     * initializers run first; in the other order, a null initializer would overwrite the
     * standardClass value set while the package is built.
     */
    static Class standardClass = null, booleanClass = null, integerClass = null, positiveClass = null,
	    naturalClass = null, bitClass = null, vhdlStringClass = null, vhdlBitVectorClass = null, timeClass = null;

    private static final PrecompiledVpackage precompiledVpackage = new PrecompiledVpackage("std.StandardTypes",
	    standardClass != null ? standardClass : (standardClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard")),
	    false);

    static {
	// create some primitive fakes
	String[] primitives = { CHARACTER, "char", REAL, "double" };
	// The array holds names and Java type names in pairs, so the loop steps by 2.
	for (int idx = 0; idx < primitives.length; idx += 2) {
	    Type temp = new Type(primitives[idx]);
	    temp.setFlags(Type.Primitive);
	    temp.javaName(primitives[idx + 1]);
	    precompiledVpackage.add(temp);
	}

	Object[] types = { BOOLEAN,
		booleanClass != null ? booleanClass
			: (booleanClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Boolean")), INTEGER,
		integerClass != null ? integerClass
			: (integerClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Integer")), POSITIVE,
		positiveClass != null ? positiveClass
			: (positiveClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Positive")), NATURAL,
		naturalClass != null ? naturalClass
			: (naturalClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Natural")), BIT,
		bitClass != null ? bitClass : (bitClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Bit")), STRING,
		vhdlStringClass != null ? vhdlStringClass
			: (vhdlStringClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlString")), BIT_VECTOR,
		vhdlBitVectorClass != null ? vhdlBitVectorClass
			: (vhdlBitVectorClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector")), TIME,
		timeClass != null ? timeClass
			: (timeClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Time")),

	};
	// The entries pair a registered name with a class, and each class becomes a PrecompiledType
	// under that name.
	for (int idx = 0; idx < types.length; idx += 2) {
	    PrecompiledType type = PrecompiledType.get((Class) types[idx + 1], (String) types[idx]);
	    precompiledVpackage.add(type);
	}
	// The true and false constants need the boolean type, so they are added only after the loop
	// has registered it; their Java names are the plain literals.
	Field constant = new Field(JavaMap.unclash("true"),
		precompiledVpackage.locateType(StandardTypes.BOOLEAN, false, 0));
	constant.setFlags(Field.Constant);
	constant.javaName("true");
	precompiledVpackage.add(constant);
	constant = new Field(JavaMap.unclash("false"),
		precompiledVpackage.locateType(StandardTypes.BOOLEAN, false, 0));
	constant.setFlags(Field.Constant);
	constant.javaName("false");
	precompiledVpackage.add(constant);
    }

    /**
     * Same conversion as Standard.loadClass; here a missing class stops the static initialization
     * of StandardTypes.
     */
    static final Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
