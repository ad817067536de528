package com.ellarel.coreutil.toolkit;

/**
 * Etching provides a constrained type with exactly two values, OUT and IN.
 * 
 */ 
public class Etching {

	/** message key prefix, "mikp" */
    public static final String mikp = "message.coreutil.toolkit.Etching.";

    /** indicates an OUT etching */
    public static final Etching OUT = new Etching();
    
    /** indicates an IN etching */
    public static final Etching IN = new Etching();
    
    /**
     * Provides a canonical printable representation of this object.
     * @return String
     *      A descriptive string.
     */
    public String toString( ) {
        // Identity comparison is enough because the private constructor allows only the OUT and IN
        // instances; any instance that is not OUT prints as IN.
        if( this == OUT ) {
            return getClass( ).getName( ) + "=OUT";
        } else {
            return getClass( ).getName( ) + "=IN";
        }
    }

    /**
     * Prevents an application developer from ever instantiating this class.
     * All instances of Etching are declared within.
     */
    private Etching() {}

}
