/*
 * Symbol-table scope for a component. It holds parameters and ports as ComponentFields, each kept
 * in a Vector for declaration order and a Hashtable for lookup by name. When built from a Class,
 * it fetches a Hif description, and the index-based name, type and default queries read from that.
 * Terminate cascades to every field and then releases the collections.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.hdlif.Hif;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Hashtable;
import java.util.Vector;

public class
Component extends Scope
        implements FieldContainer {

// ***********
// Data
// ***********

    // Name of the class implementing this component
    private String componentClassName;

    // The Hif class (if any) that we correspond to.
    private Class componentClass;
    /**
     * Stays null when the component is built from a class name only, or when Hif.get finds no
     * description for the class.
     */
    private Hif hif;

    /**
     * Set when the Hif has a port or a parameter at index 0.
     */
    private boolean fullConstructorAvailable = false;

    private Vector parametersV = new Vector(2);
    private Vector portsV = new Vector(2);

    private Hashtable parametersH = new Hashtable();
    private Hashtable portsH = new Hashtable();


// ***********
// Constructor
// ***********

    public Component(String componentName, Node declarationNode, String className) {

        super(componentName, declarationNode);
        // Built from a name, so componentClass and hif stay null and the Hif-backed getters below
        // have nothing to read.
        componentClass = null;
        componentClassName = className;

    }

    public Component(String componentName, Node declarationNode, Class clazz) {

        super(componentName, declarationNode);
        componentClass = clazz;

        if (componentClass != null) {
            componentClassName = componentClass.getName();
            hif = Hif.get(componentClass);

            if ((hif != null) && ((hif.getPortName(0) != null)
                                  || (hif.getParameterName(0) != null))) {
                fullConstructorAvailable = true;
            }
        }
    }

    public Component(String componentName, Class clazz) {

        super(componentName);

        componentClass = clazz;

        if (componentClass != null) {
            componentClassName = componentClass.getName();
            hif = Hif.get(componentClass);

            if ((hif != null) && ((hif.getPortName(0) != null)
                                  || (hif.getParameterName(0) != null))) {
                fullConstructorAvailable = true;
            }
        }
    }

    public Class componentClass() {
        return componentClass;
    }

    public String javaName() {
        // Falls back to the component name when no implementing class name is known.
        if (componentClassName != null) {
            return componentClassName;
        } else {
            return name();
        }
    }


// ***********
// Methods
// ***********

    public void terminate() {

        for (int i = 0; i < parametersV.size(); i++) {
            ((Terminable) parametersV.elementAt(i)).terminate();
        }

        for (int i = 0; i < portsV.size(); i++) {
            ((Terminable) portsV.elementAt(i)).terminate();
        }

        parametersV.removeAllElements();
        parametersV = null;

        portsV.removeAllElements();
        portsV = null;

        portsH.clear();
        portsH = null;

        parametersH.clear();
        parametersH = null;

        super.terminate();
    }

    public boolean add(Field field) {

        // Only ComponentField instances are accepted, and any other Field throws InvalidUsage.
        if (!(field instanceof ComponentField)) {
            throw new InvalidUsage("Field is of class (" + field.getClass().getName() + ") " +
                                   "instead of class (" + ComponentField.class.getName() + ")");

        }

        Hashtable fieldsH;
        Vector fieldsV;

        // The Port flag picks the ports collections, and every other field counts as a parameter.
        if (field.flagsSet(Field.Port)) {
            fieldsV = portsV;
            fieldsH = portsH;
        } else {
            fieldsV = parametersV;
            fieldsH = parametersH;
        }

        String key = field.name();

        // Names are unique only within their own collection, so a port and a parameter may share a
        // name. A duplicate returns false, and the field gets no parent link.
        if (fieldsH.get(key) != null) {
            return false;
        } else {
            fieldsH.put(key, field);
            fieldsV.addElement(field);
            field.parentScope(this);
        }

        return true;
    }

    public ComponentField getParameter(int parameterIndex) {

        // An index past the end gives null, while a negative index makes elementAt throw.
        if (parameterIndex >= parametersV.size()) {
            return null;
        } else {
            return (ComponentField) parametersV.elementAt(parameterIndex);
        }
    }

    public ComponentField getPort(int portIndex) {

        if (portIndex >= portsV.size()) {
            return null;
        } else {
            return (ComponentField) portsV.elementAt(portIndex);
        }
    }

    public ComponentField getParameter(String parameterName) {
        return (ComponentField) parametersH.get(parameterName);
    }

    public ComponentField getPort(String portName) {
        return (ComponentField) portsH.get(portName);
    }

    /**
     * Delegates straight to hif, so it needs a component built from a Class that has a Hif
     * description.
     */
    public Class getParameterType(int parameterIndex) {
        return hif.getParameterType(parameterIndex);
    }

    public String getParameterName(int parameterIndex) {
        return hif.getParameterName(parameterIndex);
    }

    public String getPortName(int portIndex) {
        return hif.getPortName(portIndex);
    }

    public String getParameterDefault(int parameterIndex) {
        return hif.getParameterDefault(parameterIndex);
    }

    public String getPortDefault(int portIndex) {
        return hif.getPortDefault(portIndex);
    }

    public String getPortMap(String portName) {

        // Without a Hif, or with no mapping for the name, the port name itself is returned.
        if (hif == null) return portName;

        String tag = hif.getPortMap(portName);

        if (tag == null) {
            return portName;
        } else {
            return tag;
        }
    }

    public boolean fullConstructorAvailable() {
        return fullConstructorAvailable;
    }

    public static
    Component locate(String componentName, Node locationNode) {

        // Climbs the parse tree to the nearest node whose appData is a ComponentLocater, then
        // searches from there with recursion on. Past the root it gives null.
        if (locationNode == null) {
            return null;
        } else if (locationNode.appData == null) {
            return locate(componentName, locationNode.parent());
        } else if (!(locationNode.appData instanceof ComponentLocater)) {
            return locate(componentName, locationNode.parent());
        }

        return ((ComponentLocater) locationNode.appData).locateComponent(componentName, true);
    }

    public Vpackage vpackage() {
        // The cast fails unless the parent scope is a Vpackage.
        return (Vpackage) parentScope();
    }

    public StringBuffer flagsToStringBuffer(StringBuffer sb, String linePrefix) {
        StringBuffer rsb = super.flagsToStringBuffer(sb, linePrefix);

        return rsb;
    }


// ***********
// Class bit representation
// ***********

    private static int shift;
    /**
     * shift stays 0, so lastMask equals Scope.lastMask and no flag bits are added.
     */
    protected static final int lastMask = Scope.lastMask << shift;
}
