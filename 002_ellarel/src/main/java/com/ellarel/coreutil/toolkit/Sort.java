package com.ellarel.coreutil.toolkit;

import java.util.Vector;

/**
 * Sort either arrays or vectors using the quick sort algorithm with
 * Hoare's partition scheme.
 * <p>
 * The general schema behind the quick-sort algorithm is with recursion
 * to take either array or vector, partition elements, and then sort
 * each of the two partitions.  The first element of a range is used
 * as the pivot.  Subclasses supply the ordering through
 * <b>compare</b>.
 * <p>
 *
 */ 
public abstract class Sort {

	/** message key prefix, "mikp" */
    public static final String mikp = "message.coreutil.toolkit.Sort.";

    /**
     * Compares two objects for order.  
     * @param o1 object to be compared
     * @param o2 object to be compared to
     * @return int the value 0 if o1 == o2; a value less than 0 if o1 < o2;
     * and a value greater than 0 if o1 > o2.
     */
    protected abstract int compare(Object o1, Object o2);

    /**
     * This function returns an evaluation of the value, such that
     * it returns -1 for a negative number, 1 for a positive number,
     * and 0 for the zero value.
     */
    protected static int eval(float value) {
        // NaN is neither below nor above zero, so it evaluates to 0.
        return value<0.0?-1:value>0.0?1:0;
    }
    /**
     * This function returns an evaluation of the value, such that
     * it returns -1 for a negative number, 1 for a positive number,
     * and 0 for the zero value.
     */
    public static int eval(double value) {
        return value<0.0?-1:value>0.0?1:0;
    }
    /**
     * This function returns an evaluation of the value, such that
     * it returns -1 for a negative number, 1 for a positive number,
     * and 0 for the zero value.
     */
    protected static int eval(int value) {
        return value<0?-1:value>0?1:0;
    }

    /** The quicksort function sorts these values into ascending order
     *  according to compare.
     *  @param array Object[]
     *      An array of objects for sorting.
     */
    public void quicksort(Object[] array) {
        // An empty array gives h = -1, which the h > l guard in the ranged overload turns into a
        // no-op.
        quicksort(array, 0, array.length-1);
    }
    
    /** The quicksort function sorts these values into ascending order
     *  according to compare.  Index h is included in the sort.
     *  @param array Object[]
     *      An array of objects for sorting.
     */
    public void quicksort(Object[] array, int l, int h) {
            // Ranges of zero or one element are already sorted and end the recursion.
            if( h > l ) {
	        int pivot = partition(array, l, h);
	        // With Hoare partitioning the split index itself belongs to the left part, so it is
	        // included here and the right part starts after it; using pivot-1 would drop an
	        // element from sorting.
	        quicksort(array, l, pivot);
	        quicksort(array, pivot+1, h);
        }
    }

    /**
     * The partition function takes the first element as key and places
     * smaller elements to the left and larger elements to the right.
     * @param value Object[]
     *      An array of objects for sorting.
     * @param l int
     *      The lower bound for recursive indexing.
     * @param h int
     *      The upper bound for recursive indexing.
     * @return int
     *      The location at which both partitions were split.
     */
    private int partition(Object[] value, int l, int h) {
        // The first element is the pivot, so already sorted input gives the worst-case depth of
        // about n recursive calls.
        Object x = value[l];
        int left = l-1;
        int right = h+1;

        // left and right will be >= l-1 and <= h+1 respectively.
        while (true) {
            // The scan from the right always stops by index l at the latest, because value[l]
            // compares equal to the pivot on the first pass, and after a swap value[l..left] holds
            // elements no greater than it; so right never goes below l.
            do { --right; } while (compare( value[right], x ) > 0 );
            // Stops at right at the latest because elements from right onward are not less than
            // the pivot; equal elements stop both scans, which keeps duplicates balanced.
            do { ++left; } while (compare( value[left], x ) < 0 );
            // Once the scans meet or cross, everything in l..right is no greater than the pivot
            // and everything after right is no less. Example: [3,1,2] with pivot 3 swaps to
            // [2,1,3] and returns 1, giving parts [2,1] and [3].
            if (left < right) {
                Object o = value[left];
                value[left] = value[right];
                value[right] = o;
		} else {
            // The result is always in l..h-1, so both sides are non-empty and the recursion always
            // shrinks.
            return right;
            }
        }
    }

    /** The quicksort function sorts these values into ascending order
     *  according to compare.
     *  @param array Vector
     *      A vector of objects for sorting.
     */
    public void quicksort(Vector array) {
        quicksort(array, 0, array.size()-1);
    }

    /** The quicksort function sorts these values into ascending order
     *  according to compare.  Index h is included in the sort.
     *  @param array Vector
     *      A vector of objects for sorting.
     */
    public void quicksort(Vector array, int l, int h) {
        // Same bounds rules as the array version, applied through Vector element access.
        if( h > l ) {
	        int pivot = partition(array, l, h);
	        quicksort(array, l, pivot);
	        quicksort(array, pivot+1, h);
        }
    }

    /**
     * The partition function takes the first element as key and places
     * smaller elements to the left and larger elements to the right.
     * @param value Vector
     *      A vector of objects for sorting.
     * @param l int
     *      The lower bound for recursive indexing.
     * @param h int
     *      The upper bound for recursive indexing.
     * @return int
     *      The location at which both partitions were split.
     */
    private int partition(Vector value, int l, int h) {
        Object x = value.elementAt( l );
        int left = l-1;
        int right = h+1;

        // left and right will be >= l-1 and <= h+1 respectively.
        while (true) {
            // Same stopping argument as the array partition: this scan cannot pass index l.
            do { --right; } while (compare( value.elementAt( right ), x ) > 0 );
            do { ++left; } while (compare( value.elementAt( left ), x ) < 0 );
            if (left < right) {
                Object o = value.elementAt( left );
                value.setElementAt( value.elementAt( right ), left );
                value.setElementAt( o, right );
			} else {
            // Returns an index in l..h-1, and elements up to it are no greater than the pivot.
            return right;
            }
        }
    }
}
