package com.ellarel.sim.dialog;

import com.ellarel.coreutil.toolkit.Sort;
import com.ellarel.sim.parameters.ParamParam;

/**
  * The SortParam class is used to sort sim parameters by their display name
  */
class SortParam extends Sort{

    /**
      * Compare the display name of two sim parameters 
      *
      * @param o1 the first parameter in the pair
      * @param o2 the second parameter in the pair
      * @return an integer which is positive if o1 is greater than o2; zero if they are equal or cannot be compared; or negative if o1 is less than o2
      */
    protected int compare(Object o1, Object o2) {

        // Any exception, such as a ClassCastException or a null display name, makes the pair
        // compare as equal instead of aborting the sort.
        try{

            ParamParam p1 = (ParamParam) o1;
            ParamParam p2 = (ParamParam) o2;

            String key1 = p1.getDisplayName();
            String key2 = p2.getDisplayName();

            // String.compareTo compares UTF-16 code units and is case-sensitive, so "Z" sorts
            // before "a".
            return (key1.compareTo(key2));

        }
        catch (Exception e) {

            return 0;

        }
    }
}
