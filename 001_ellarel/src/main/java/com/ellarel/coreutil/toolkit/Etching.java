/*
 * Only two instances exist, OUT and IN, and they are compared by identity; the private constructor
 * prevents any others.
 */
package com.ellarel.coreutil.toolkit;

public class Etching {

    public static final String MIKP 
      = "message.coreutil.toolkit.Etching.";

    public static final Etching OUT = new Etching();
    public static final Etching IN = new Etching();
    
    public String toString() {
        // Any instance that is not OUT is reported as IN.
        if(this == OUT) {
            return getClass().getName() + "=OUT";
        }
        else { // this == IN
            return getClass().getName() + "=IN";
        }
    }
    
    private Etching() {
    }

}
