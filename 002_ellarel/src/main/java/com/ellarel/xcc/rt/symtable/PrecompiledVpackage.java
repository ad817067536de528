/*
 * Represents a VHDL package whose definitions live in a compiled Java class, registered in
 * vpackagesH under both its VHDL name and its Java class name. get(name, locater) tries the VHDL
 * name first, then the class the locater supplies, then a static precompiledVpackage factory on
 * that class. Only after those does it reflect over the class. Reflection gathers types and
 * components from four static tables, then public static methods as subprograms, then public
 * fields. An optional APX client from the locater may be attached once, and it is exposed only
 * while its flag is set.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.xcc.rt.apx.ApxClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Hashtable;

public class PrecompiledVpackage extends Vpackage
{
    private static int shift = 0;

    /**
     * Flag bit just above Vpackage's highest; lastMask is given the same value for subclasses to
     * shift from.
     */
    public static final int ApxClient = Vpackage.lastMask << ++shift;
    protected static final int lastMask = Vpackage.lastMask << shift;
    
    /**
     * Static no-argument methods expected to return Hashtables of definitions. Their array index
     * selects the handling in collectTypes, and they are kept out of the subprogram list.
     */
    private static final String [] serviceMethodNames =
    {
        "typeDefsH",
        "subtypeDefsH",
        "attributeDefsH",
        "componentDefsH"
    };

    private Class compiledClass;
    private boolean constructedFromClass;
    private ApxClient apxClient;

    private static Hashtable vpackagesH =
        new Hashtable();

    /**
     * Registration happens before collection, so a recursive lookup during type or field
     * collection finds this package instead of building another. With fromClass false the package
     * is registered under its VHDL name only and nothing is collected.
     */
    public PrecompiledVpackage(String name, Class compiledClass,
        boolean fromClass)
    {
        super(name);
        this.compiledClass = compiledClass;
        this.constructedFromClass = fromClass;
        vpackagesH.put(name, this);
        if (fromClass)
        {
            vpackagesH.put(compiledClass.getName(), this);
            collectTypes();
            collectSubprograms();
            collectFields();
        }
    }
    private void collectFields()
    {
        if (compiledClass == null)
            return;
        // Unlike PrecompiledType, a refused field here throws, and the package stays registered.
        if (!PrecompiledField.collectFields(this, compiledClass))
            throw new SWinconsistency("Error during field collection");
    }
    private boolean ignore(Method method)
    {
        String name = method.getName();
        for (int i = 0; i < serviceMethodNames.length; i++)
            if (serviceMethodNames[i].equals(name))
                return true;
        return false;
    }
    private void collectSubprograms()
    {
        if (compiledClass == null)
            return;
        // getMethods includes inherited public methods; only the static ones not named in
        // serviceMethodNames become subprograms.
        Method [] methods = compiledClass.getMethods();
        for (int i = 0; i < methods.length; i++)
        {
            int modifiers = methods[i].getModifiers();
            if (!Modifier.isStatic(modifiers))
                continue;
            if (!Modifier.isPublic(modifiers))
                continue;
            if (ignore(methods[i]))
                continue;
            this.add(new PrecompiledSubprogram(methods[i]));
        }
    }
    private Hashtable getHashtable(String name)
    {
        try
        {
            // Any reflective failure, including a missing method, yields null so that table is
            // simply skipped. The method must be static, since it is invoked with no target
            // object.
            Method method = compiledClass.getMethod(name);
            return (Hashtable)method.invoke(null);
        }
        catch (NoSuchMethodException nsme)
        {
            return null;
        }
        catch (InvocationTargetException ite)
        {
            return null;
        }
        catch (IllegalAccessException iae)
        {
            return null;
        }
    }
    private void collectTypes()
    {
        for (int i = 0; i < serviceMethodNames.length; i++)
        {
            Hashtable h = getHashtable(serviceMethodNames[i]);
            if (h == null)
                continue;
            Enumeration e = h.keys();
            while (e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                Object obj = h.get(key);
                // The continue statements below resume the enumeration loop, not the switch.
                switch (i)
                {
                    case 0: // typeDefsH
                    case 1: // subtypeDefsH
                    case 2: // attributeDefsH
                        // The type, subtype and attribute tables accept either a ready Type or an
                        // inner Class wrapped through addType; anything else aborts with
                        // SWinconsistency.
                        if (obj instanceof Type)
                        {
                            add((Type)obj);
                            continue;
                        }
                        if (obj instanceof Class)
                        {
                            addType((Class)obj);
                            continue;
                        }
                        throw new SWinconsistency(
                            new StringBuffer("Invalid Type/Subtype/Attribute definition for (")
                                .append(key)
                                    .append(") in VHDL package (")
                                        .append(name())
                                            .append(")").toString());
                    case 3: // componentDefsH
                        // Component tables must map names to classes.
                        if (obj instanceof Class)
                        {
                            addComponent(key, (Class)obj);
                            continue;
                        }
                        throw new SWinconsistency(
                            new StringBuffer("Invalid Component definition for (")
                                .append(key)
                                    .append(") in VHDL package (")
                                        .append(name())
                                            .append(")").toString());
                    // Reached only if serviceMethodNames gains an entry without a matching case.
                    default:
                        throw new UnimplementedSpec(
                            new StringBuffer(
                                "Processing for service method (")
                                    .append(serviceMethodNames[i])
                                        .append(") not specified").toString());
                }
            }
        }
        // Runs after all four tables, so array element types defined anywhere in the package are
        // already cached when base types are retried.
        reviewTypes();
    }
    private void reviewTypes()
    {
        Enumeration e = enumerateTypes();
        while (e.hasMoreElements())
        {
            Type type = (Type)e.nextElement();
            // Retries setArrayBaseType only for precompiled arrays still without a base type, for
            // example when elementClass failed during the first get.
            if (type instanceof PrecompiledType)
                if (type.flagsSet(Type.Array))
                    if (type.baseType() == null)
                        PrecompiledType.setArrayBaseType((PrecompiledType)type);
        }
    }
    private void addType(Class compiledClass)
    {
        String name = compiledClass.getName();
        // Only inner classes are accepted. The type name is everything after the first '$', so
        // "lib.Pkg$Word" becomes "Word".
        int idx = name.indexOf("$");
        if (idx < 0)
            throw new SWinconsistency(
                new StringBuffer(
                    "Non-inner class (")
                        .append(name)
                            .append(") cannot be handled in this context").toString());
        add(PrecompiledType.get(compiledClass,
            name.substring(idx+1)));
    }
    static Class class$com$ellarel$xcc$rt$std$UnknownComponent;
    static Class class$com$ellarel$xcc$rt$symtable$PrecompiledVpackage;
    private void addComponent(String name, Class compiledClass)
    {
        // The UnknownComponent class acts as a marker, and the component is created with a null
        // class instead.
        if ((class$com$ellarel$xcc$rt$std$UnknownComponent != null ? class$com$ellarel$xcc$rt$std$UnknownComponent : (class$com$ellarel$xcc$rt$std$UnknownComponent = class$("com.ellarel.xcc.rt.std.UnknownComponent"))) == compiledClass)
            compiledClass = null;
        add(new Component(name, compiledClass));
    }
    private void apxClient(ApxClient apxClient)
    {
        // A null client is ignored and the same client again changes nothing; only a second,
        // different client throws.
        if (apxClient == null)
            return;
        if (this.apxClient != apxClient)
        {
            if (this.apxClient == null)
            {
                this.apxClient = apxClient;
                setFlags(ApxClient);
            }
            else
            {
                throw new InvalidUsage(
                    "Attempt to add ApxClient object multiple times");
            }
        }
    }
    public void terminate()
    {
        apxClient = null;
        compiledClass = null;
        super.terminate();
    }
    public String javaName()
    {
        // Requires compiledClass, which terminate clears.
        return compiledClass.getName();
    }
    public ApxClient apxClient()
    {
        if (!flagsSet(ApxClient))
            throw new InvalidUsage(
                new StringBuffer(
                    "VHDL Package (")
                        .append(name())
                            .append(") is not an APX client").toString());
        return apxClient;
    }
    static PrecompiledVpackage get(
        String name, CompiledLibraryLocater clLocater)
    {
        // Returns null when the locater cannot supply a class. Every path that finds or builds a
        // package also offers it the locater's APX client.
        PrecompiledVpackage vpkg =
            (PrecompiledVpackage)vpackagesH.get(name);
        if (vpkg != null)
            return vpkg;
        Class compiledVpackage = clLocater.getClass(name);
        if (compiledVpackage == null)
            return null;
        // Reuses a package first registered under another VHDL name or by its Java class name.
        vpkg = (PrecompiledVpackage)
            vpackagesH.get(compiledVpackage.getName());
        if (vpkg != null)
        {
            vpkg.apxClient(clLocater.getApxClient(compiledVpackage));
            return vpkg;
        }
        // A class may supply its own instance through a public static precompiledVpackage method;
        // reflection over the class is the fallback when it does not.
        vpkg = get(compiledVpackage);
        if (vpkg == null)
            vpkg = new PrecompiledVpackage(name, compiledVpackage, true);
        vpkg.apxClient(clLocater.getApxClient(compiledVpackage));
        return vpkg;
    }
    static PrecompiledVpackage get(String compiledName)
    {
        PrecompiledVpackage vpkg =
            (PrecompiledVpackage)vpackagesH.get(compiledName);
        if (vpkg != null)
            return vpkg;
        Class compiledVpackage;
        try
        {
            // Uses this class's own loader, or Class.forName when that loader is null.
            ClassLoader cl =
                (class$com$ellarel$xcc$rt$symtable$PrecompiledVpackage != null ? class$com$ellarel$xcc$rt$symtable$PrecompiledVpackage : (class$com$ellarel$xcc$rt$symtable$PrecompiledVpackage = class$("com.ellarel.xcc.rt.symtable.PrecompiledVpackage")))
                    .getClassLoader();
            if (cl == null)
                compiledVpackage = Class.forName(compiledName);
            else
                compiledVpackage = cl.loadClass(compiledName);
        }
        catch (ClassNotFoundException cnfe)
        {
            compiledVpackage = null;
        }
        if (compiledVpackage == null)
            return null;
        // The Java class name serves as the VHDL name, and no factory method or APX client is
        // consulted on this path.
        vpkg = new PrecompiledVpackage(compiledName, compiledVpackage, true);
        return vpkg;
    }
    private static PrecompiledVpackage get(Class compiledVpackage)
    {
        // Every failure returns null, so the caller builds the package itself. This includes a
        // non-public or non-static method and an exception thrown inside it.
        Method method;
        try
        {
            method = compiledVpackage.getMethod("precompiledVpackage");
        }
        catch (NoSuchMethodException nsme)
        {
            return null;
        }
        int modifiers = method.getModifiers();
        if (!Modifier.isPublic(modifiers))
            return null;
        if (!Modifier.isStatic(modifiers))
            return null;
        try
        {
            return (PrecompiledVpackage)method.invoke(null);
        }
        catch (InvocationTargetException ite)
        {
            return null;
        }
        catch (IllegalAccessException iae)
        {
            return null;
        }
    }
    public StringBuffer flagsToStringBuffer(
        StringBuffer sb, String delim)
    {
        sb = super.flagsToStringBuffer(sb, delim);
        if (flagsSet(ApxClient))
            append(sb, delim, "ApxClient");
        return sb;
    }
    
    /**
     * Resolves a class by name for the cached class fields, turning ClassNotFoundException into
     * NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
