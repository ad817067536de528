/*
 * Builds, once when the class loads, a shared precompiled symbol table for library std and exposes
 * it through a static accessor. The static initializer first adds real as a primitive type mapped
 * to the Java type double, then registers each standard type name against its precompiled class
 * from Standard, and finally adds the constants true and false. Those constants look up the
 * boolean type, so they must be added after the type registration.
 */
package com.ellarel.xcc.rt.vhdl.std;

import com.ellarel.xcc.rt.misc.JavaMap;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.PrecompiledVpackage;
import com.ellarel.xcc.rt.symtable.Type;

/**
 * Holds the precompiled symbol table of the standard types of library std.
 */
public abstract class StandardTypes {

	public final static String INTEGER = "integer";
	public final static String POSITIVE = "positive";
	public final static String BOOLEAN = JavaMap.unclash("boolean");
	public final static String BIT = "bit";
	public final static String BIT_VECTOR = "bit_vector";
	public final static String CHARACTER = "character";
	public final static String REAL = "real";
	public final static String NATURAL = "natural";
	public final static String STRING = "string";
	public final static String TIME = "time";
	public final static String FILE_TYPE = "file_type";

///
/// Static methods

/**
 * The shared instance of the library std symbolTable holding all the standard types.
 */
private static final PrecompiledVpackage precompiledVpackage = new PrecompiledVpackage("std.StandardTypes", Standard.class, false);
public static PrecompiledVpackage precompiledVpackage() {return precompiledVpackage;}

static {
	// Real is a special case.
	Type t;
	{
		// The array alternates VHDL name and Java name, which is why the loop steps by two and
		// reads pairs[j+1].
		String[] pairs = new String[] {"real", "double"};
		for (int j = 0;
					j < pairs.length;
						j += 2)
		{
			t = new Type(pairs[j]);
			t.setFlags(Type.Primitive);
			t.javaName(pairs[j+1]);
			precompiledVpackage.add(t);
		}
	}

	// Register the precompiled standard types.
	{
		// Entries alternate name and class, so the array length must stay even or pairs[j+1] runs
		// past the end.
		Object[] pairs = new Object[] {CHARACTER, Standard.Character.class,
				BOOLEAN, Standard.Boolean.class,
				INTEGER, Standard.Integer.class,
				POSITIVE, Standard.Positive.class,
				NATURAL, Standard.Natural.class,
				BIT, Standard.Bit.class,
				STRING, Standard.VhdlString.class,
				BIT_VECTOR, Standard.VhdlBitVector.class,
				TIME, Standard.Time.class,
				FILE_TYPE, Standard.FileType.class};
		for (int j = 0;
					j < pairs.length;
						j += 2)
		{
			t = PrecompiledType.get((Class)pairs[j+1], (String)pairs[j]);
			precompiledVpackage.add(t);
		}
	}

	Field c;
	// Boolean constants true and false.
	c = new Field(JavaMap.unclash("true"), precompiledVpackage.locateType(BOOLEAN, false/*basic*/, 0));
	c.setFlags(Field.Constant);
	c.javaName("true");
	precompiledVpackage.add(c);
	c = new Field(JavaMap.unclash("false"), precompiledVpackage.locateType(BOOLEAN, false/*basic*/, 0));
	c.setFlags(Field.Constant);
	c.javaName("false");
	precompiledVpackage.add(c);
}

}
