package com.ellarel.chipscope.inserter;

/**
 * A simple node of the hierarchy.
 */
abstract public class DesignNodeBase implements Comparable {

    protected String name;
    protected String compareStr;
    protected DesignNodeBase parent = null;
    protected int busIndex = 0;
    protected boolean isBus = false;
    protected String sourceComponent = null;

    public DesignNodeBase(String name) {
        this.name = name;
        // The compare string is built from the upper-cased name, so sorting ignores case while
        // getName keeps the original spelling.
        setCompareStr(name.toUpperCase());
    }

    /**
     * Get this node's full path.   For example
     *
     *           top
     *            |
     *          sub_A
     *            |
     *          sub_B
     *          /   \
     *        net1  net2
     *
     *        If you select net1 then its hierarchyName is "top sub_A sub_B net1"
     *
     * @return the full path of this node.
     */
    public String getHierarchyString() {
        // A node without a parent is the root and adds nothing, so the root's own name never
        // appears in any path.
        String hierarchy = "";

        if (parent != null) {
            String recursiveHierarchy = parent.getHierarchyString();
            // A child of the root gets just its own name, which keeps a leading space out of the
            // path.
            if (recursiveHierarchy.length() > 0) {
                hierarchy = recursiveHierarchy + " " + name;
            } else {
                hierarchy = name;
            }
        }

        return hierarchy;
    }

    /**
     * Sets the name which is used for comparing.
     * Essentially takes the name:    NET_BUS(23)(4)
     *                  and breaks up its last run of digits into an equivalent compareStr and a busIndex
     *                    compareStr: NET_BUS(23)()
     *                    busIndex: 4
     *
     * @param compareStr    the name of this node if it was a constant
     *                        path name.
     */
    public void setCompareStr(String compareStr) {

        // The last run of digits in the name is taken out of the compare string and kept as
        // the bus index, so that members of the same bus sort by their numeric index:
        //        BUS(1)
        //        BUS(2)
        //        BUS(10)
        //        BUS(11)

        int busIndexStart = -1, busIndexStop = -1;
        // Both flags are reset first, so a later call with a name that has no digits leaves the
        // node as a non-bus with index -1.
        this.isBus = false;
        this.busIndex = -1;

        this.compareStr = compareStr;
        // This scan finds the last digit from the right; for "NET_BUS(23)(4)" it stops at the '4'.
        for (int ii = compareStr.length() - 1; ii >= 0; ii--) {
            if (Character.isDigit(compareStr.charAt(ii))) {
                busIndexStop = ii;
                break;
            }
        }

        if (busIndexStop != -1) {
            // Starting at 0 covers a name made up only of digits, where the backward scan never
            // meets a non-digit.
            busIndexStart = 0;
            for (int ii = busIndexStop - 1; ii >= 0; ii--) {
                if (!Character.isDigit(compareStr.charAt(ii))) {
                    busIndexStart = ii + 1;
                    break;
                }
            }
        }

        if (busIndexStart != -1) {
            try {
                this.busIndex =
                    Integer.parseInt(
                        compareStr.substring(busIndexStart,
                                             busIndexStop + 1));
                // The digits are cut out while the text after them is kept, so "NET_BUS(23)(4)"
                // becomes "NET_BUS(23)()" with busIndex 4.
                this.compareStr = compareStr.substring(0, busIndexStart);
                if (busIndexStop < compareStr.length() - 1) {
                    this.compareStr =
                            (this.compareStr + compareStr.substring(busIndexStop + 1));
                }
                // isBus is set only after a successful parse; a run of digits too long for an int
                // leaves the node as a non-bus with the full name as compare string.
                this.isBus = true;
            } catch (NumberFormatException nfe) {
                // The digits do not fit into an int.
            } catch (Exception e) {
            }
        }
    }

    //---------------------------------------------
    //            Abstract Methods
    //---------------------------------------------
    abstract public void loadChildren();

    //---------------------------------------------
    //            Get Methods
    //---------------------------------------------
    public String getName() {
        return this.name;
    }

    /**
     * Name setter -- not abstract.   this just sets the variable.
     * @param name            the new name for this node,
     */
    public void setName(String name) {
        this.name = name;
    }

    public DesignNodeBase getParent() {
        return this.parent;
    }

    /**
     * Sets the parent Node.
     */
    protected void setParent(DesignNodeBase parent) {
        this.parent = parent;
    }

    public String getSourceComponent() {
        return this.sourceComponent;
    }

    public String getCompareStr() {
        return compareStr;
    }

    public int getBusIndex() {
        return busIndex;
    }

    public boolean isBus() {
        return isBus;
    }

    //---------------------------------------------
    //                 Util Methods
    //---------------------------------------------
    @Override
    public String toString() {
        return name;
    }

    /**
     * This overloads equals rather than overriding equals(Object), so collections and hash tables
     * still use identity; it compares the original names, with case.
     */
    public boolean equals(DesignNodeBase n) {
        return (n.getName().equals(name));
    }

    public int compareTo(DesignNodeBase n) {
        // check the main compareStr first, but if they appear equal
        // then check the busIndex values to see which is smaller.
        if (isBus && n.isBus() && compareStr.equals(n.getCompareStr())) {
            if (busIndex < n.getBusIndex()) {
                return -1;
            } else if (busIndex > n.getBusIndex()) {
                return 1;
            } else {
                // Names that differ only in leading zeros, such as BUS(01) and BUS(1), compare as
                // equal here.
                return 0;
            }
        } else {
            return compareStr.compareTo(n.getCompareStr());
        }
    }

    /**
     * compareTo wrapper for callers that pass the nodes as objects.
     */
    public int compareTo(Object o) {
        if (o instanceof DesignNodeBase) {
            return compareTo((DesignNodeBase)o);
        } else {
            throw new ClassCastException("DesignNodeBase::compareTo() object not instanceof DesignNodeBase!");
        }
    }
}
