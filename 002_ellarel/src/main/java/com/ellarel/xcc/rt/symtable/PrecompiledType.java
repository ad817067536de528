/*
 * Builds and caches symbol-table types for compiled Java classes, keyed by full Java class name in
 * typesH so each class maps to one object. get first checks the cache and otherwise constructs.
 * The constructor settles the Java name, registers the entry early and collects public fields,
 * which may recurse back into get. After construction get classifies the class as a runtime Array,
 * record, string enumeration, primitive or Java array. Runtime arrays get their element type
 * through setArrayBaseType, which PrecompiledVpackage may call again later for any array still
 * lacking one.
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
     * The class whose fields and methods are inspected; the reported Java name may instead come
     * from the class held in its typeClass field.
     */
    private Class compiledType;
    private String javaClassName;

    private PrecompiledType(Class compiledType, String name)
    {
        super(name);
        this.compiledType = compiledType;
        // Defaults to the compiled class itself. A public static Class field named typeClass
        // overrides it, so the reported Java name and the Primitive flag describe that class
        // instead. Example: a field holding int.class gives javaName "int" and sets Primitive.
        Class typeClass = compiledType;
        java.lang.reflect.Field [] fields = compiledType.getFields();
        for (int i = 0; i < fields.length; i++)
        {
            java.lang.reflect.Field field = fields[i];
            if (!field.getName().equals("typeClass"))
                continue;
            // The Class object for java.lang.Class is looked up by name once and cached in a
            // static field; fields declared with any other type are skipped.
            if ((class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = Type.class$("java.lang.Class"))) != field.getType())
                continue;
            int modifiers = field.getModifiers();
            if (!Modifier.isPublic(modifiers))
                continue;
            if (!Modifier.isStatic(modifiers))
                continue;
            try
            {
                typeClass = (Class)field.get(null);
            }
            catch (IllegalAccessException iae)
            {
                throw new SWinconsistency(
                    new StringBuffer("IllegalAccessException (").append(iae.getMessage())
                        .append(") getting field (typeClass) in class (")
                            .append(compiledType.getName())
                            .append(")").toString());
            }
            catch (IllegalArgumentException iae)
            {
                throw new SWinconsistency(
                    new StringBuffer("IllegalArgumentException (").append(iae.getMessage())
                        .append(") getting field (typeClass) in class (")
                            .append(compiledType.getName())
                            .append(")").toString());
            }
            catch (NullPointerException iae)
            {
                throw new SWinconsistency(
                    new StringBuffer("NullPointerException (").append(iae.getMessage())
                        .append(") getting field (typeClass) in class (")
                            .append(compiledType.getName())
                            .append(")").toString());
            }
        }
        String javaCname = typeClass.getName();
        int idx = javaCname.lastIndexOf('.');
        // Names with no package, such as primitive names, have no dot and are used whole.
        if (idx >= 0)
            javaCname = javaCname.substring(idx+1);
        javaName(javaCname.replace('$','.'));
        if (typeClass.isPrimitive())
            setFlags(Type.Primitive);

        // javaClassName always reflects the compiled class, so "lib.Std$Bit" gives "Std.Bit", even
        // when typeClass redirected javaName.
        String javaCname2 = compiledType.getName();
        idx = javaCname2.lastIndexOf('.');
        javaCname2 = javaCname2.substring(idx+1);
        javaClassName = javaCname2.replace('$','.');

        // Fields are collected inside the constructor, after this object is cached so that a
        // field of this same type finds it.
        typesH.put(compiledType.getName(), this);
        if (!PrecompiledField.collectFields(this, compiledType))
        {
            // Removal keeps a half-built type out of the cache, so a later get starts over rather
            // than returning it.
            typesH.remove(compiledType.getName());
            throw new SWinconsistency("Error during field collection");
        }
    }

    public Class attributeType(String name, int parameterCount)
    {
        return Services.methodReturnType(
            compiledType, name, parameterCount);
    }
    public String javaClassName()
    {
        return javaClassName;
    }
    /**
     * Requires the Array flag. The element class comes from a static no-argument elementClass
     * method on the compiled class. Calling again with the same resolved element type does
     * nothing, while a different existing base type throws. Lookup failures are only reported
     * through the info diagnostic and leave the base type null for a later retry.
     */
    static void setArrayBaseType(PrecompiledType pcpt)
    {
        if (!pcpt.flagsSet(Type.Array))
            throw new InvalidUsage(
                new StringBuffer(
                    "Attempt to set base type for non-array type (")
                        .append(pcpt.name())
                            .append(")").toString());
        Class compiledType = pcpt.compiledType;
        try
        {
            Method method = compiledType.getMethod("elementClass");
            Class ecClass = (Class)method.invoke(null);
            if (pcpt.baseType() != null)
            {
                if (pcpt.baseType() == get(ecClass))
                    return;
                throw new InvalidUsage(
                    new StringBuffer(
                        "Attempt to reset base type for array type (")
                            .append(pcpt.name())
                                .append(") with type (")
                                    .append(pcpt)
                                        .append(")").toString());
            }
            pcpt.baseType(get(ecClass));
            if (!ecClass.isPrimitive())
                return;
            // Only reached once the base type is recorded, so a non-primitive element leaves
            // PrimitiveElements clear.
            pcpt.setFlags(Type.PrimitiveElements);
        }
        catch (NoSuchMethodException nsme)
        {
            com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.info(null,
                "Method ({0}) not found in class ({1})",
                    new Object [] {
                        "elementClass",
                            compiledType.getName() });
        }
        catch (InvocationTargetException ite)
        {
            com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.info(null,
                "Invocation Exception ({0}) invoking ({1}) in  class ({2})",
                    new Object [] {
                        ite.getMessage(),
                        "elementClass",
                            compiledType.getName() });
        }
        catch (IllegalAccessException iae)
        {
            com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.info(null,
                "Illegal Access Exception ({0}) invoking ({1}) in  class ({2})",
                    new Object [] {
                        iae.getMessage(),
                        "elementClass",
                            compiledType.getName() });
        }
    }
    /**
     * Shared cache of every type built so far, keyed by full Java class name.
     */
    private static Hashtable typesH = new Hashtable();
    static Class class$java$lang$Class; 
    static Class class$com$ellarel$xcc$rt$std$HdlRecord; 
    static Class class$com$ellarel$xcc$rt$std$StringEnum; 

    /**
     * The javaCname argument only matters the first time a class is seen; later calls return the
     * cached type with its original name.
     */
    public static PrecompiledType get(
        Class compiledType, String javaCname)
    {
        String key = compiledType.getName();
        PrecompiledType pcpt = 
            (PrecompiledType)typesH.get(key);
        if (pcpt != null)
            return pcpt;
        pcpt = new PrecompiledType(compiledType, javaCname);
        int modifiers = compiledType.getModifiers();
        if (Modifier.isPublic(modifiers))
            pcpt.setFlags(ScopedObject.Public);
        // The tests run in order and the first match wins, so a class that is both a runtime Array
        // and a record is flagged only as Array.
        if ((Type.class$com$ellarel$xcc$rt$std$Array != null ? Type.class$com$ellarel$xcc$rt$std$Array : (Type.class$com$ellarel$xcc$rt$std$Array = Type.class$("com.ellarel.xcc.rt.std.Array"))).
            isAssignableFrom(compiledType))
        {
            pcpt.setFlags(Type.Array);
            setArrayBaseType(pcpt);
        }
        else if ((class$com$ellarel$xcc$rt$std$HdlRecord != null ? class$com$ellarel$xcc$rt$std$HdlRecord : (class$com$ellarel$xcc$rt$std$HdlRecord = Type.class$("com.ellarel.xcc.rt.std.HdlRecord"))).
            isAssignableFrom(compiledType))
        {
            pcpt.setFlags(Type.Record);
        }
        else if ((class$com$ellarel$xcc$rt$std$StringEnum != null ? class$com$ellarel$xcc$rt$std$StringEnum : (class$com$ellarel$xcc$rt$std$StringEnum = Type.class$("com.ellarel.xcc.rt.std.StringEnum"))).
            isAssignableFrom(compiledType))
        {
            pcpt.setFlags(Type.Enumerated);
            // Enumerations are given java.lang.String as their base type.
            pcpt.baseType(get(
                (Type.class$java$lang$String != null ? Type.class$java$lang$String : (Type.class$java$lang$String = Type.class$("java.lang.String")))));
        }
        else if (compiledType.isPrimitive())
        {
            pcpt.setFlags(Type.Primitive);
        }
        else if (compiledType.isArray())
        {
            // Plain Java arrays get only flags; no base type is set for them here.
            pcpt.setFlags(Type.Array);
            if (compiledType.getComponentType().isPrimitive())
                pcpt.setFlags(Type.PrimitiveElements);
        }
        // The entry is stored during construction and again here after flagging; a recursive get
        // for the same class returns the object under construction.
        typesH.put(key, pcpt);
        return pcpt;
    }
    public static PrecompiledType get(Class compiledType)
    {
        String javaCname = compiledType.getName();
        // The name after the first '$' is used, so "lib.Pkg$Inner$Deep" becomes "Inner$Deep". A
        // top-level class such as java.lang.String keeps its full dotted name because idx is -1.
        int idx = javaCname.indexOf( "$" );
        if ( idx > 0 )
        {
            javaCname = javaCname.substring(idx+1);
        }
        return get(compiledType, javaCname);
    }
}
