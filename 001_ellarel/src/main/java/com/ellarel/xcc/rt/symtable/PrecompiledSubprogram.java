/*
 * Wraps a reflected Java method as a Subprogram: the return type comes from the method's return
 * class, null for void, and each Java parameter becomes a Parameter-flagged Field named
 * parameter0, parameter1 and so on, typed through PrecompiledType.
 */
package com.ellarel.xcc.rt.symtable;

import java.lang.reflect.Method;

public class PrecompiledSubprogram extends Subprogram
{
	private Method method;
	private Class  inClass;

	PrecompiledSubprogram(Method _method, Class _inClass)
	{
		super(_method.getName());

		method = _method;
		inClass = _inClass;

		Class	returnTypeClass = _method.getReturnType();
		returnType((void.class==returnTypeClass)?(null):(PrecompiledType.get(returnTypeClass)));

		Class[]	parameterClasses = method.getParameterTypes();
		for (int i=0; i<parameterClasses.length; i++) {

			Type	type = PrecompiledType.get(parameterClasses[i]);

			Field	parameter = new Field(new String("parameter"+i), type);
			parameter.setFlags(Field.Parameter);

			addParameter(parameter);
		}
	}

	/**
	 * Qualifies the method name with the simple class name, nested $ turned into dots.
	 */
	public String javaName()
	{
		String inClassName = inClass.getName();
		int ndx = inClassName.lastIndexOf('.');
		inClassName = inClassName.substring(ndx+1);
		return inClassName.replace('$','.') + "." + method.getName();
	}
}
