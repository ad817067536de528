package com.ellarel.coreutil.toolkit.table;

import java.util.Comparator;

/**
 * A RowComparator is a comparator capable of comparing two rows of a table in order
 * to maintain some ordered index into them.  By default, the comparator does nothing 
 * and simply returns zero.  To make a usable comparator, compare(Object, Object) must
 * be overridden to compare two rows based on the desired sorting mechanism.
 */
public abstract class RowComparator implements Comparator {

    /**
     * The default implementation of this method returns zero.  This method should be 
     * overridden to perform the desired sorting.
     */
    public int compare(Object o1, Object o2) {
        // Returning 0 means every pair of rows counts as equal, so any sort that uses this
        // comparator as it stands keeps the original order.
        return 0;
    }
    
    
    /**
     * Returns true if the specified object is this comparator.
     * 
     * @param obj the object to compare to this comparator
     * @return true if the objects are equal, false otherwise
     */
    public boolean equals (Object obj) {
        // This keeps identity equality, so two separate comparators are never equal, even if they
        // are of the same subclass.
        return super.equals (obj);
    }
}
