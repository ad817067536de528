/*
 * Reports whether any severity at the given level or worse has a nonzero count. Null counts give
 * false.
 */
package com.ellarel.xcc.rt.misc;

public abstract class SeverityUtils {
    public static boolean severityEncountered(Severity severityObj, int level) {
        int [] counts = severityObj.getCounts();
        
        if (null == counts)
            return(false);

        // Severity indices rise with seriousness, so level Error (3) checks counts[3] and
        // counts[4].
        for (int i=level; i < counts.length; i++) {
            if (counts[i] > 0)
                return(true);
        }
        
        return(false);
    }
}
