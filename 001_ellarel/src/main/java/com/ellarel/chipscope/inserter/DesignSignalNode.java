package com.ellarel.chipscope.inserter;

/**
 * A simple node of the hierarchy of the Design.
 * This implementation of DesignNodeBase is for nodes which represent
 * signal hookups rather than hardware components, such as nets and ports.
 */
public final class DesignSignalNode extends DesignNodeBase {

    private String sourcePrimitive = null;
    private String sourceInstance  = null;

    public DesignSignalNode(String name) { super(name); }

    public void loadChildren() { }

    public void setSourcePrimitive(String sourcePrimitive) { this.sourcePrimitive = sourcePrimitive; }

    /**
    *  checks if this node is a port.  (primitive = "port")
    * @return      true if this is a port
    */
    public static boolean isPort(String sourcePrimitive) {
        boolean isPort = false;

        if (sourcePrimitive.equals("port"))  isPort = true;

        return isPort;
    }
    public boolean isPort() {
        // Lower-casing makes "PORT" and "Port" count as a port as well; isPort(String) itself is
        // case-sensitive and throws on null.
        return isPort(getSourcePrimitive().toLowerCase());
    }

    /**
    * Checks if this node is driven by a primitive that must not be connected
    * (ibufg, obuf or ipad).
    *
    * @return      true if this is not a legal node
    */
    public static boolean isIllegalConnection(String sourcePrimitive) {
        boolean isIllegal = false;

        // These are prefix tests, so any primitive name starting with one of these strings counts,
        // for example "obufds".
        if (sourcePrimitive.startsWith("ibufg") || sourcePrimitive.startsWith("obuf") || sourcePrimitive.startsWith("ipad"))
            isIllegal = true;

        return isIllegal;
    }
    public boolean isIllegalConnection() {
        return isIllegalConnection(
        getSourcePrimitive().toLowerCase());
    }

    public void setSourceComponent(String sourceComponent) { this.sourceComponent = sourceComponent; }

    public void setSourceInstance(String sourceInstance) { this.sourceInstance = sourceInstance; }

    public String getSourcePrimitive() {
        if (sourcePrimitive == null) {
            // The lookup is done once and cached; a missing result is stored as "", so a null from
            // DesignManager is not asked for again and callers never see null.
            sourcePrimitive = DesignManager.getInstance().getSourcePrimitive(getHierarchyString());
            if (sourcePrimitive == null) sourcePrimitive = "";
        }
        return sourcePrimitive;
    }

    public String getSourceComponent() {
        if (sourceComponent == null) {
            // A value already set through setSourceComponent skips the lookup.
            sourceComponent = DesignManager.getInstance().getSourceComponent(getHierarchyString());
            if (sourceComponent == null) sourceComponent = "";
        }
        return sourceComponent;
    }

    public String getSourceInstance() {
        if (sourceInstance == null) {
            sourceInstance = DesignManager.getInstance().getSourceInstance(getHierarchyString());
            if (sourceInstance == null) sourceInstance = "";
        }
        return sourceInstance;
    }
}
