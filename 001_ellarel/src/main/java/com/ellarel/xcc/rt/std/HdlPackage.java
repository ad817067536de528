package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.misc.ClassUtils;

import java.util.Hashtable;

public abstract class HdlPackage {

    /**
     * @return the Hashtable of attributes for this package, or null if the
     *         package has no 'attribute specification'.
     */
    public static Hashtable attributeDefsH() {
        return null;
    }

    /**
     * @return the Hashtabel of (type)Subtypes in this package or null if the
     *         package has no 'subtype declarations'.
     */
    public static Hashtable subtypeDefsH() {
        return null;
    }

    /**
     * Resolves with this package's class loader; a name that cannot be found yields the
     * UnknownComponent class instead of an exception.
     */
    protected static Class getComponentClass(String name) {
        try {
	    ClassLoader cl = HdlPackage.class.getClassLoader();
            return ClassUtils.forName(name, cl);
        } catch (ClassNotFoundException cnfe) {
            return UnknownComponent.class;
        }
    }
}
