package com.ellarel.xcc.rt.hdlif;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The HDL interface of a component class: the parameters and ports of its full constructor, in
 * argument order, and the map from HDL port names to the class's port names. It is read from the
 * resource data/hdlif/NAME.hif next to the class. Each line of that file is one of
 * <pre>
 *   parameter NAME TYPE      a constructor parameter (TYPE: int, boolean, double, String or a class)
 *   family                   the target device family parameter
 *   instance                 the instance name parameter
 *   port NAME                a Net argument of the constructor
 *   map HDLNAME NAME         the port HDLNAME of the declaration is the class's port NAME
 * </pre>
 * Blank lines and lines starting with # are skipped. Parameters come before the ports.
 */
public class Hif {

    /**
     * Stored as the parameter name of a family line, so getParameter("<family>") finds its
     * position like a named parameter.
     */
    private static final String FamilyDesignator = "<family>";
    private static final String InstanceNameDesignator = "<instance>";

    /** Hif of each class looked up so far; a class without one maps to NoHif. */
    private static final Hashtable hifsH = new Hashtable();
    /**
     * Cached for a class with no resource so the lookup is not repeated; a null from hifsH means
     * the class has not been looked up yet.
     */
    private static final Object NoHif = new Object();

    private final Vector parameterNamesV = new Vector();
    private final Vector parameterTypesV = new Vector();
    private final Vector portNamesV = new Vector();
    private final Hashtable portMapH = new Hashtable();

    public static boolean isFamilyDesignator(String name) {
	return FamilyDesignator.equals(name);
    }

    public static boolean isInstanceNameDesignator(String name) {
	return InstanceNameDesignator.equals(name);
    }

    /**
     * @return the Hif of componentClass, or null when the class has no hif resource.
     */
    public static synchronized Hif get(Class componentClass) {
	// Returned before the cache is touched, since a Hashtable takes no null key.
	if (null == componentClass)
	    return null;
	Object hif = hifsH.get(componentClass);
	if (null == hif) {
	    String name = componentClass.getName();
	    // Drops the package: com.x.Foo looks up data/hdlif/Foo.hif relative to the package of Foo.
	    name = name.substring(name.lastIndexOf('.') + 1);
	    InputStream in = componentClass.getResourceAsStream("data/hdlif/" + name + ".hif");
	    hif = NoHif;
	    if (null != in) {
		try {
		    hif = new Hif(in, componentClass);
		} catch (IOException e) {
		    // Nothing is cached on failure, so the next get reads the resource again.
		    throw new IllegalStateException("Reading HDL interface of " + componentClass.getName() + ": " + e.getMessage());
		}
	    }
	    hifsH.put(componentClass, hif);
	}
	return (hif == NoHif) ? null : (Hif) hif;
    }

    private Hif(InputStream in, Class componentClass) throws IOException {
	BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	try {
	    String line;
	    while (null != (line = reader.readLine())) {
		StringTokenizer st = new StringTokenizer(line);
		if (!st.hasMoreTokens())
		    continue;
		String key = st.nextToken();
		if (key.startsWith("#"))
		    continue;
		if (key.equals("parameter")) {
		    // A line short of tokens throws NoSuchElementException, which get passes on unwrapped;
		    // tokens past the needed ones are ignored.
		    parameterNamesV.addElement(st.nextToken());
		    parameterTypesV.addElement(typeClass(st.nextToken(), componentClass));
		} else if (key.equals("family")) {
		    parameterNamesV.addElement(FamilyDesignator);
		    parameterTypesV.addElement(String.class);
		} else if (key.equals("instance")) {
		    parameterNamesV.addElement(InstanceNameDesignator);
		    parameterTypesV.addElement(String.class);
		} else if (key.equals("port"))
		    portNamesV.addElement(st.nextToken());
		else if (key.equals("map"))
		    portMapH.put(st.nextToken().toLowerCase(), st.nextToken());
		else
		    throw new IOException("Unknown entry (" + key + ")");
	    }
	} finally {
	    reader.close();
	}
    }

    private static Class typeClass(String type, Class componentClass) throws IOException {
	if (type.equals("int")) return int.class;
	if (type.equals("boolean")) return boolean.class;
	if (type.equals("double")) return double.class;
	if (type.equals("String")) return String.class;
	try {
	    // Loaded through the component's class loader without initializing the type class.
	    return Class.forName(type, false, componentClass.getClassLoader());
	} catch (ClassNotFoundException e) {
	    throw new IOException("Unknown parameter type (" + type + ")");
	}
    }

    public int getParameterSize() {
	return parameterNamesV.size();
    }

    public int getPortSize() {
	return portNamesV.size();
    }

    /**
     * @return the name of constructor parameter i, or null past the last one.
     */
    public String getParameterName(int i) {
	// Only the upper bound is checked; a negative i throws from elementAt.
	return (i < parameterNamesV.size()) ? (String) parameterNamesV.elementAt(i) : null;
    }

    public Class getParameterType(int i) {
	return (i < parameterTypesV.size()) ? (Class) parameterTypesV.elementAt(i) : null;
    }

    /**
     * @return the name of port argument i, or null past the last one.
     */
    public String getPortName(int i) {
	return (i < portNamesV.size()) ? (String) portNamesV.elementAt(i) : null;
    }

    /**
     * @return the argument position of the named parameter as an Integer, or null.
     */
    public Object getParameter(String name) {
	return find(parameterNamesV, name);
    }

    /**
     * @return the argument position of the named port as an Integer, or null.
     */
    public Object getPort(String name) {
	return find(portNamesV, name);
    }

    /**
     * @return the class's name for the HDL port portName, or null when it keeps its name.
     */
    public String getPortMap(String portName) {
	return (String) portMapH.get(portName.toLowerCase());
    }

    private static Object find(Vector namesV, String name) {
	for (int i = 0; i < namesV.size(); i++)
	    if (((String) namesV.elementAt(i)).equalsIgnoreCase(name))
		return new Integer(i);
	return null;
    }
}
