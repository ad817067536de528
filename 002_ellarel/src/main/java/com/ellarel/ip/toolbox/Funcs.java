/*
 * Converts strings of '0'/'1' characters into integers, either a whole vector into an IntVector of
 * 0/1 entries or one position into 0 or 1; any other character gives 0.
 */
package com.ellarel.ip.toolbox;

import com.ellarel.sim.parameters.IntVector;

class Funcs {
    
    /**
     * Reads positions 0 to size-1, so cnt must hold at least size characters.
     */
    static IntVector cnt_vec_to_int(StringBuffer cnt, int size) {
    	
        IntVector latency_val = new IntVector(size);
        for (int i=0; i <= size-1; i++) {
            if (cnt.charAt(i) == '1')
		latency_val.setIntAt(1, i);
	    else
	 	latency_val.setIntAt(0, i);
	}
        return latency_val;
    }

    // ignores an 'X' bit - puts a zero
    // in that position
    static int count_to_intval_for_bit(int i, StringBuffer cnt_vector) {    	
    	int val;
        if (cnt_vector.charAt(i) == '1')
	    val = 1; 
	else 
	    val = 0;
	return(val);
    }
    
}
