package com.ellarel.coreutil.coreserver;

/**
 * A filter to only accept a specific family of cores.  This is a useful
 * filter to use when determining how many cores for a family exist in a
 * repository.
 */
public class CoreFamilyFilter extends SimpleCoreFilter implements 
   SimpleCoreFilterCallback
{
   private String family;
   
   /**
    * Construct a filter that will only generate cores for a specific family.
    *
    * @param aFamily a <code>String</code> value
    */
   public CoreFamilyFilter(String aFamily)
   {
      // null means there is no callback yet. This object is installed as the callback below, once
      // the family field is set.
      super(null);
      
      family = aFamily;
      
      setCallback(this);
   }
   
   /**
    * Returns true if the passed in core is valid for the family passed in
    * on the constructor.
    *
    * @param core a <code>IPCore</code> value
    * @return a <code>boolean</code> value
    */
   public boolean acceptCore(IPCore core)
   {
      // Both a null family and a null core reject every core.
      return family != null && core != null && core.isValidFamilyForCore(family);
   }
}
