package com.ellarel.chipscope.inserter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Signal Sorter, incl. ascending and descending.
 * This class sorts the signals list
 */

public class SignalSorter {
    public static final int SORT_NONE = 0;      //no sorting
    public static final int SORT_NETS = 1;       //sort signal nets in the signal tree node.
    public static final int SORT_INSTANCES = 2;   //sort instances in the signal tree node
    public static final int SORT_COMPONENTS = 3;   //sort components in the signal tree node
    public static final int SORT_PRIMITIVES = 4;   //sort primitives in the signal tree node

    public static final int SORT_ASCENDING = 0x10;
    public static final int SORT_DESCENDING = 0x11;

    /**
     * Read by the inner comparators at compare time, so it must be set before sorting.
     */
    private int sortOrder = SORT_ASCENDING;

    private List sortedList = null;

    //reflects the sortable order
    //If the sort is descending the comparators return value switches sign.

    public SignalSorter(List signalList) {
        // Copy of the caller's list, so sorting never reorders the original.
        sortedList = new ArrayList(signalList.size());
        for (Iterator iter = signalList.iterator(); iter.hasNext();) {
            sortedList.add(iter.next());
        }
    }

    /**
     * Sort the signal nets in the signal tree node, according to the sort type: instance, component,
     * primitives, net
     *
     * @param sortType   sort type: SORT_NETS, SORT_INSTANCES, SORT_COMPONENTS, SORT_PRIMITIVES
     * @param sortingOrder sort order: ascending or descending
     */
    public void sort(int sortType, int sortingOrder) {
        // Any value other than SORT_ASCENDING sorts descending, including SORT_NONE.
        this.sortOrder = sortingOrder;

        Comparator comparator = null;

        if (sortType == SORT_NETS) {
            comparator = new NetNameComparator();
        } else if (sortType == SORT_INSTANCES) {
            comparator = new InstanceNameComparator();
        } else if (sortType == SORT_COMPONENTS) {
            comparator = new ComponentNameComparator();
        } else if (sortType == SORT_PRIMITIVES) {
            comparator = new PrimitiveNameComparator();
        } else {
            // SORT_NONE or an unknown type keeps the current order, though sortOrder was still
            // updated.
            return;
        }
        // Collections.sort is stable, so equal keys keep their previous relative order.
        Collections.sort(sortedList, comparator);
    }

    public List getSortedList() {
        // Returns the internal list itself, not a copy.
        return sortedList;
    }

    class NetNameComparator implements Comparator {
        //Return a negitive value if o1 < o2, zero if o1 = o2,
        //or a positive value if o1 > o2.

        public int compare(Object o1, Object o2) {
            int returnVal = 1;

            if (sortOrder == SORT_ASCENDING) {
                // Net order comes from DesignSignalNode.compareTo.
                returnVal = ((DesignSignalNode) o1).compareTo((DesignSignalNode) o2);
            } else {
                // Negating flips the order; compareTo never returns Integer.MIN_VALUE for strings
                // here, so no overflow.
                returnVal = -((DesignSignalNode) o1).compareTo((DesignSignalNode) o2);
            }

            return returnVal;
        }

        /**
         * Always false, so this comparator is never equal to another, not even itself.
         */
        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Comparator used by Collections.sort to sort the instance names.
     */
    class InstanceNameComparator implements Comparator {
        //Return a negitive value if o1 < o2, zero if o1 = o2,
        //or a positive value if o1 > o2.

        public int compare(Object o1, Object o2) {
            // Instance and component names compare case-sensitively, so "B" sorts before "a".
            String s1 = ((DesignSignalNode) o1).getSourceInstance().toString();
            String s2 = ((DesignSignalNode) o2).getSourceInstance().toString();

            int returnVal = 1;

            if (sortOrder == SORT_ASCENDING) {
                returnVal = s1.compareTo(s2);
            } else {
                returnVal = -s1.compareTo(s2);
            }

            return returnVal;
        }

        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Comparator used by Collections.sort to sort the component names.
     */
    class ComponentNameComparator implements Comparator {
        //Return a negitive value if o1 < o2, zero if o1 = o2,
        //or a positive value if o1 > o2.

        public int compare(Object o1, Object o2) {
            String s1 = ((DesignSignalNode) o1).getSourceComponent().toString();
            String s2 = ((DesignSignalNode) o2).getSourceComponent().toString();
            int returnVal = 1;

            if (sortOrder == SORT_ASCENDING) {
                returnVal = s1.compareTo(s2);
            } else {
                returnVal = -s1.compareTo(s2);
            }

            return returnVal;
        }

        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Comparator used by Collections.sort to sort the primitive names.
     */
    class PrimitiveNameComparator implements Comparator {
        //Return a negitive value if o1 < o2, zero if o1 = o2,
        //or a positive value if o1 > o2.

        public int compare(Object o1, Object o2) {
            // Primitive names compare after upper-casing, e.g. "fdre" and "FDRE" are equal.
            String s1 = ((DesignSignalNode) o1).getSourcePrimitive().toString();
            String s2 = ((DesignSignalNode) o2).getSourcePrimitive().toString();
            int returnVal = 1;
            String s1Uppercase = s1.toUpperCase();
            String s2Uppercase = s2.toUpperCase();

            if (sortOrder == SORT_ASCENDING) {
                returnVal = s1Uppercase.compareTo(s2Uppercase);
            } else {
                returnVal = -s1Uppercase.compareTo(s2Uppercase);
            }

            return returnVal;
        }

        public boolean equals(Object o) {
            return false;
        }
    }
}
