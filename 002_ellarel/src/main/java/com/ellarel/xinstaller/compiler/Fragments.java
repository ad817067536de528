package com.ellarel.xinstaller.compiler;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
 *    A Fragments is a vector of {@link Fragment}s.
 * <p> It also has a reference to a {@link FragmentTypes} that is the set of possible fragment types.
 */
public class Fragments extends Vector {

      /** The fragmentTypes field of this class. */

      private FragmentTypes fragmentTypes;

      /**
       *    Construct a Fragments instance that knows the possible fragment types.
       */
      public Fragments (FragmentTypes sampleFragmentTypes) {
	    super();
	    fragmentTypes = sampleFragmentTypes;
      }

      /**
       *    Count the number of each fragment type in this Fragments list.
       */
      public FragmentCounts countFragments() {
	    FragmentCounts fragmentCounts = new FragmentCounts();
	    // One shared Integer is safe for every key because Integer values are immutable and each
	    // count is replaced, never changed.
	    Integer initialValue = new Integer(0);
	    for (Iterator i = fragmentTypes.iterator(); i.hasNext();)
	    {
		  Object fragmentType = i.next();
		  fragmentCounts.put(fragmentType, initialValue);
	    }
	    // Each fragment's type must be in the FragmentTypes set; otherwise oldValue is null and
	    // the increment throws a NullPointerException.
	    for (Fragment fragment : (Iterable<Fragment>) this) {
		  Integer oldValue = (Integer)fragmentCounts.get(fragment.getType());
		  Integer value = new Integer(1+oldValue.intValue());
		  fragmentCounts.put(fragment.getType(), value);
	    }
	    return fragmentCounts;
      }

      /**
       * Every value of the given type must be a HashSet or the cast fails; no matching fragments
       * gives an empty set.
       */
      public HashSet getSetUnion (String fragmentType) {
            Vector setFragments = getValues(fragmentType);
            HashSet union = new HashSet();
            for (Enumeration e = setFragments.elements(); e.hasMoreElements();) {
              HashSet set = (HashSet)e.nextElement();
              union.addAll(set);
            }
            return union;
      }

      /**
       * A missing type, or a null value, yields the four-character text "null" rather than null.
       */
      public String getString (String fragmentType) {
            String string = (String)getValue(fragmentType);
            if (string != null) return string;
            return "null";
      }

      /**
       * Only the first fragment of the given type counts; later ones of the same type are ignored.
       */
      public Object getValue (String fragmentType) {
            for (Iterator i = iterator(); i.hasNext();) {
              Fragment fragment = (Fragment)i.next();
              if (fragment.getType().equals(fragmentType)) {
                return fragment.getValue();
              }
            }
            return null;
      }

      /**
       * Values are kept in list order, duplicates included; no match gives an empty Vector, never
       * null.
       */
      public Vector getValues (String fragmentType) {
            Vector result = new Vector();
            for (Fragment fragment : (Iterable<Fragment>) this) {
              if (fragment.getType().equals(fragmentType)) {
                result.add(fragment.getValue());
              }
            }
            return result;
      }

}
