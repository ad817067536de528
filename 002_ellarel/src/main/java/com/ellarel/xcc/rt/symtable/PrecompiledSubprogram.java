/*
 * Describes a compiled Java method as a subprogram: the return type and each parameter type go
 * through the PrecompiledType cache, and javaName builds the dotted reference from the declaring
 * class's simple name.
 */
package com.ellarel.xcc.rt.symtable;

import java.lang.reflect.Method;

public class PrecompiledSubprogram extends Subprogram
{
    private Method method;

    PrecompiledSubprogram(Method method)
    {
        super(method.getName());
        this.method = method;

        returnType(PrecompiledType.get(method.getReturnType()));
        Class [] parameters = method.getParameterTypes();
        for (int i = 0; i < parameters.length; i++)
        {
            PrecompiledType pcpt = PrecompiledType.get(parameters[i]);
            // Reflection here supplies no parameter names, so they are generated by position:
            // parameter0, parameter1 and so on.
            Field field = new Field(new String(new StringBuffer("parameter").append(i)),pcpt);
            field.setFlags(Field.Parameter);
            addParameter(field);
        }
    }
    public String javaName()
    {
        String javaCname = method.getDeclaringClass().getName();
        int idx = javaCname.lastIndexOf('.');
        String javaCname2 = javaCname.substring(idx+1);
        return new StringBuffer(javaCname2.replace('$','.'))
            .append(".").append(method.getName()).toString();
    }
}
