/*
 * Builds and caches symbol-table Types for Java classes of precompiled code, in a static table
 * keyed by full class name. get(Class) derives a type name and calls get(Class,String), which
 * returns a cached entry or constructs one. The constructor records Java names, caches itself,
 * then collects public fields into itself through PrecompiledField, which calls get for each
 * field's type. After construction get adds kind flags and, for Array subclasses, resolves the
 * element type through a static elementClass method.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.rt.std.Services;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

public class PrecompiledType extends Type
{
	/**
	 * The class passed to get; field and attribute lookups use it.
	 */
	private Class compiledType;
    /**
     * The class generated Java names: a public static Class field typeClass if present, otherwise
     * compiledType.
     */
    private Class effectiveClass;
	/**
	 * Simple name of compiledType with $ turned into dots, e.g. Outer$Inner gives Outer.Inner.
	 */
	private String javaClassName;

	/**
	 * Maps full class name to type; get removes entries only when construction fails.
	 */
	private static Hashtable typesH	= new Hashtable();

	private PrecompiledType(Class compiledType, String name)
	{
		super(name);

		this.compiledType = compiledType;
        this.effectiveClass = compiledType ;
        
        java.lang.reflect.Field[]	fields = compiledType.getFields();
		for (int i=0; i<fields.length; i++) {

			if (!fields[i].getName().equals("typeClass")) continue;

			if (Class.class != fields[i].getType()) continue;

			int modifiers = fields[i].getModifiers();

			if (!Modifier.isPublic(modifiers)) continue;
			if (!Modifier.isStatic(modifiers)) continue;

			try {

				// Read statically with get(null); any reflective failure becomes SWinconsistency.
				effectiveClass = (Class) fields[i].get(null);

			} catch (IllegalAccessException e) {
				throw new SWinconsistency("IllegalAccessException (" + e.getMessage() + ") getting field (typeClass) in class ("+compiledType.getName()+")");
			} catch (IllegalArgumentException e) {
				throw new SWinconsistency("IllegalArgumentException (" + e.getMessage() + ") getting field (typeClass) in class ("+compiledType.getName()+")");
			} catch (NullPointerException e) {
				throw new SWinconsistency("NullPointerException (" + e.getMessage() + ") getting field (typeClass) in class ("+compiledType.getName()+")");
			}

		}
        	
		// The Java name keeps the full package of the effective class, unlike javaClassName.
		String className = effectiveClass.getName();
		className = className.replace('$','.');
        javaName(className);
        
		// A class whose typeClass is primitive is flagged Primitive even though compiledType
		// itself is not.
		if (effectiveClass.isPrimitive()) setFlags(Type.Primitive);

		className = compiledType.getName();
		int	ndx = className.lastIndexOf('.');
		className = className.substring(ndx+1);
		javaClassName = className.replace('$','.');

		typesH.put(compiledType.getName(), this);

		// Any field the container rejects aborts construction, and get then drops the cache entry.
		boolean	retval = PrecompiledField.collectFields(this,compiledType);
		if (!retval) throw new SWinconsistency("Error during field collection");

		// For a primitive type whose class has a no-argument left method, values are allocated by
		// calling left() on the class, e.g. Outer.Inner.left().
		Class	left = attributeType("left",0);
		if (this.flagsSet(Type.Primitive) && (null!=left)) {
			javaAllocativeRepresentation(javaClassName + ".left()");
		}

	}

	/**
	 * Return type of compiledType's method with this name and parameter count, as reported by
	 * Services.methodReturnType.
	 */
	public Class attributeType(String name, int nParameters)
    {
        return Services.methodReturnType(compiledType,name,nParameters);
    }

	public String javaClassName()
	{
		return javaClassName;
	}

	public Class effectiveClass()
	{
		return effectiveClass;
	}

	/**
	 * The generic Array class gets no base type. Otherwise its static elementClass() supplies the
	 * element type; setting the same base type again does nothing, a different one raises
	 * InvalidUsage, and reflective failures only log an info diagnostic, leaving the base type
	 * unset.
	 */
	static void setArrayBaseType(PrecompiledType type)
	{
		if (!type.flagsSet(Type.Array)) {
			throw new InvalidUsage("Attempt to set base type for non-array type ("
										+ type.name() + ")");
		}

		Class	classObj = type.compiledType;

		if (classObj== com.ellarel.xcc.rt.std.Array.class) return;

		try {
			Method	accessMethod = classObj.getMethod("elementClass");
			Class	elementClass = (Class) accessMethod.invoke(null);

			if (null != type.baseType()) {

				if (type.baseType() == PrecompiledType.get(elementClass)) return;

				throw new InvalidUsage("Attempt to reset base type for array type ("
											+ type.name() + ") with type (" + type +")");
			}

			type.baseType(PrecompiledType.get(elementClass));

			if (elementClass.isPrimitive()) type.setFlags(Type.PrimitiveElements);
			
		} catch (NoSuchMethodException e) {
            
			com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.info(null,"Method ({0}) not found in class ({1})",
										new Object[]{"elementClass",classObj.getName()});
		} catch (InvocationTargetException e) {
            
			com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.info(null,"Invocation Exception ({0}) invoking ({1}) in  class ({2})",
										new Object[]{e.getTargetException().getMessage(),"elementClass",classObj.getName()});
			e.getTargetException().printStackTrace();
		} catch (IllegalAccessException e) {
			com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.info(null,"Illegal Access Exception ({0}) invoking ({1}) in  class ({2})",
										new Object[]{e.getMessage(),"elementClass",classObj.getName()});
		}

	}

	/**
	 * If the constructor throws, the entry it may already have cached is removed before
	 * rethrowing, so later calls retry instead of getting a half-built type.
	 */
	public static PrecompiledType get(Class classObj, String typeName)
	{
		String	className = classObj.getName();

		PrecompiledType	type = (PrecompiledType) typesH.get(className);

		if (null!=type) return type;

		// The constructor caches this type before collecting fields, so a field whose type is
		// this same class finds it through get instead of recursing.
		try {
			type = new PrecompiledType(classObj, typeName);
		} catch (RuntimeException e) {
			typesH.remove(className);
			throw e;
		}

		int modifiers = classObj.getModifiers();
		if (Modifier.isPublic(modifiers)) type.setFlags(Type.Public);

		// Only the first matching branch applies, so an Array subclass is never treated as a Java
		// array.
		if (com.ellarel.xcc.rt.std.Array.class.isAssignableFrom(classObj)) {
			type.setFlags(Type.Array);
			setArrayBaseType(type);
		} else if (com.ellarel.xcc.rt.std.HdlRecord.class.isAssignableFrom(classObj)) {

			type.setFlags(Type.Record);

 		} else if (com.ellarel.xcc.rt.std.StringEnum.class.isAssignableFrom(classObj)) {

			type.setFlags(Type.Enumerated);

			// Enumerated types take String's type as their base type.
			type.baseType(PrecompiledType.get(String.class));

		} else if (classObj.isPrimitive()) {
			type.setFlags(Type.Primitive);
        } else if (classObj.isArray()) {
            
            // Java arrays get no base type; only PrimitiveElements comes from the component type.
            type.setFlags(Type.Array);
            Class componentType = classObj.getComponentType();
            if (componentType.isPrimitive()) type.setFlags(Type.PrimitiveElements);
		}

		// Stores the same instance the constructor already cached under this key.
		typesH.put(className,type);

		return type;
	}

	/**
	 * The type name is the text after the first $, so a.Outer$A$B is named A$B; a top-level class
	 * keeps its full name, e.g. java.lang.String.
	 */
	public static PrecompiledType get(Class classObj)
	{
		String className = classObj.getName();
		int ndx = className.indexOf("$");
		if (ndx>0) className = className.substring(ndx+1);

		return get(classObj,className);
	}

}
