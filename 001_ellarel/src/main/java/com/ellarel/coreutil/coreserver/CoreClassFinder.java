package com.ellarel.coreutil.coreserver;

/**
 * An element that can locate a core class for a CoreRepository.  Elements that
 * implement this interface can be registered with a CoreRepository so that the
 * repository can locate core classes using them.
 */
public interface CoreClassFinder 
{
   /**
    * Finds a core class for the passed in class name.  It returns null if no
    * such class can be found.
    *
    * @param className a <code>String</code> value
    * @return a <code>Class</code> value
    */
   public Class findCoreClass(String className);
}
