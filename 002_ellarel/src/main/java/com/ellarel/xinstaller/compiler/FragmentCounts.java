package com.ellarel.xinstaller.compiler;

import java.util.Hashtable;

/**
 *    A FragmentCounts is a representation of the number of each kind of
 * {@link Fragment} in a {@link Fragments}.
 * <p> It maps from strings representing the fragment type to integers giving the count.
 */

public class FragmentCounts extends Hashtable {

    /**
     *    Return the count for a fragment type.
     */

    public int count (String fragmentType) {
	// A type that was never put in, including one not in the FragmentTypes set, counts as 0 rather
	// than failing.
	Integer value = (Integer)get(fragmentType);
	if (value == null) return 0;
	return value.intValue();
    }

}
