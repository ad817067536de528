/*
 * Wraps a public field of a precompiled Java class as a symbol-table Field typed by the
 * PrecompiledType of the field's Java type; collectFields scans a class and adds one wrapper per
 * eligible field to a container.
 */
package com.ellarel.xcc.rt.symtable;

import java.lang.reflect.Modifier;

public class PrecompiledField extends Field
{
	private java.lang.reflect.Field field;
	private Class inClass;

	PrecompiledField(java.lang.reflect.Field _field, Class _inClass)
	{
		super(_field.getName(), PrecompiledType.get(_field.getType()));

		field = _field;
		inClass =_inClass;
	}

	public void terminate()
	{
		field = null;
		inClass = null;

		super.terminate();
	}

	/**
	 * Drops the package and turns nested-class $ into dots: field x in a.b.Outer$Inner gives
	 * Outer.Inner.x.
	 */
	public String javaName()
	{
		String inClassName = inClass.getName();
		int ndx = inClassName.lastIndexOf('.');
		inClassName = inClassName.substring(ndx+1);
		return inClassName.replace('$','.') + "." + field.getName();
	}

	static boolean collectFields(FieldContainer	fieldContainer, Class precompiledClass)
	{
		boolean	retval = true;

		java.lang.reflect.Field[]	fields = precompiledClass.getFields();

		for (int i=0; i<fields.length; i++) {

			int modifiers = fields[i].getModifiers();

			if (!Modifier.isPublic(modifiers))	continue;

			// Skips fields whose names begin with ref_param__.
			if (0 == fields[i].getName().indexOf("ref_param__")) continue;

			PrecompiledField	field = new PrecompiledField(fields[i], precompiledClass);

			// Keeps adding after a rejection; the result is false if any add failed.
			if (!fieldContainer.add(field)) retval = false;
		}

		return retval;
	}

}
