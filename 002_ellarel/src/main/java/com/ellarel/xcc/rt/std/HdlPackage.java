package com.ellarel.xcc.rt.std;

import java.util.Hashtable;

/**
 * Base class of the classes representing VHDL packages.
 */

public abstract class HdlPackage {
    /**
     * Return <code>null</code>; no attribute definitions at this level.
     */

    static public Hashtable attributeDefsH()
    {
    	return null;
    }

    /**
     * Return <code>null</code>; no subtype definitions at this level.
     */

    static public Hashtable subtypeDefsH()
    {
    	return null;
    }

    static private Class hdlPackageClass;
    static private Class unknownComponentClass;
    /**
     * Return <code>Class</code> named by <code>className</code>, loaded
     * through the class loader of this class, or the place-holder
     * <code>UnknownComponent</code> class if the named class can't be found.
     */
    static protected Class getComponentClass(String className)
    {
        Class  retv;
        try {
            // The class is loaded through the loader of HdlPackage, so component classes are found
            // on the same class path as this runtime.
            ClassLoader entityLoader = ((hdlPackageClass != null)
                                     ?  hdlPackageClass
                                     : (hdlPackageClass = classForName(
                                         "com.ellarel.xcc.rt.std.HdlPackage")))
                                     .getClassLoader();
            // A null loader means the bootstrap loader, and Class.forName is used instead.
            if (null == entityLoader) {
                retv = java.lang.Class.forName(className);
            } else {
                retv = entityLoader.loadClass( className);
            }
        } catch (java.lang.ClassNotFoundException expn) {
            // A missing component does not fail; it is replaced by the UnknownComponent
            // placeholder class.
            retv = unknownComponentClass != null ? unknownComponentClass
                                                 : (unknownComponentClass = classForName(
                                                    "com.ellarel.xcc.rt.std.UnknownComponent"));
        }
        return retv;
    }
    static private java.lang.Class classForName(String name)
    {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException expn) {
            throw new java.lang.NoClassDefFoundError(expn.getMessage());
        }
    }
}
