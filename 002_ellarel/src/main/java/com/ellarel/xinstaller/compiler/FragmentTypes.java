package com.ellarel.xinstaller.compiler;

import java.util.HashSet;
import java.util.Iterator;

/**
 *    This class is a generic representation of the possible fragment types of a {@link Fragments}.
 * <p> A particular installer compiler should subclass it and fill {@link #values} with the fragment types.
 */
public abstract class FragmentTypes
{

  /** The only field. */
  protected HashSet values = new HashSet();


  /**
   *    Test whether a fragment type is in this set.
   */
  public boolean contains(String fragmentType)
  {
    // Membership is by String equality, so the comparison is case sensitive.
    return values.contains(fragmentType);
  }


  /**
   *    Return an iterator that will iterate through the values in the set.
   */
  public Iterator iterator()
  {
    // Iteration order is that of the HashSet, so callers must not rely on it.
    return values.iterator();
  }

}
