/*
 * Wraps the public fields of a compiled Java class as symbol-table fields, typing each one through
 * the shared PrecompiledType cache and producing its Java source reference.
 */
package com.ellarel.xcc.rt.symtable;

import java.lang.reflect.Modifier;

public class PrecompiledField extends Field
{
    private java.lang.reflect.Field field;

    PrecompiledField(java.lang.reflect.Field field)
    {
        super(field.getName(),
            PrecompiledType.get(field.getType()));
        this.field = field;
    }

    public String javaName()
    {
        String javaCname = field.getDeclaringClass().getName();
        int idx = javaCname.lastIndexOf('.');
        // Keeps only the simple name and turns inner-class separators into dots, so "a.b.Pkg$Rec"
        // with field "x" gives "Pkg.Rec.x".
        String javaCname2 = javaCname.substring(idx+1);
        return new StringBuffer(javaCname2.replace('$','.'))
            .append(".").append(field.getName()).toString();
    }
    static boolean collectFields(
        FieldContainer fc, Class compiledClass)
    {
        boolean allOk = true;
        java.lang.reflect.Field [] fields =
            compiledClass.getFields();
        for (int i = 0; i < fields.length; i++)
        {
            int modifiers = fields[i].getModifiers();
            if (!Modifier.isPublic(modifiers))
                continue;
            // A rejected add does not stop the loop, so every field is offered, and false reports
            // that at least one was refused.
            if (!fc.add(new PrecompiledField(fields[i])))
                allOk = false;
        }
        return allOk;
    }
}
