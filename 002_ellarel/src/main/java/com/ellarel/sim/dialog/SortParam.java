/*
 * Orders ParamParam objects by display name using case-sensitive String comparison for the Sort
 * quicksort. Any exception, such as a null name, makes the pair compare as equal.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.toolkit.Sort;
import com.ellarel.sim.parameters.ParamParam;

class SortParam extends Sort {

    protected int compare(Object a, Object b) {
        try {
            ParamParam o1 = (ParamParam) a;
            ParamParam o2 = (ParamParam) b;
            return o1.getDisplayName().compareTo(o2.getDisplayName());
        } catch (Exception e) {
            return 0;
        }
    }
}
