package com.ellarel.xcc.rt.std;

/* Defines an enumerated type with character names
 * 
 * Note:  The enumerated values should be defined in the child class
 * Note:  The enumerated values should correspond in position to the values
 *        returned by enum_()
 * 
 * Example:
 * 
 *      public class Ternary extends CharEnum {
 *        public static final int ZERO = 0;
 *        public static final int ONE = 1;
 *        public static final int X = 2;
 *    
 *        protected final char [] enum_() {
 *          return(new char [] {'0','1','X'});   
 *        }
 *      }
 *      
 */

public abstract class CharEnum extends Enum {
    protected boolean ignoreCase = true;
    
    protected abstract char [] enum_();
    
    /**
     * Exact match is tried first, then both case conversions when ignoreCase is set. The first
     * match wins, so duplicate enumerated characters resolve to the lowest position.
     */
    private int findOrdinal(char data) {
        // Get the enumerated values
        
        char [] evalues = enum_();
        
        // Loop through looking for a match
        
        for (int i=0; i < evalues.length; ++i) {
            if (data == evalues[i])
                return(i);
            
            if (ignoreCase) {
                if (Character.toUpperCase(data) == evalues[i])
                    return(i);

                if (Character.toLowerCase(data) == evalues[i])
                    return(i);
            }
        }
        
        // If we get here we have failure to find a match
        
        throw new InvalidValueException(this, data);
    }

    public Enum assign(char data) {
        setOrdinal(findOrdinal(data));
        
        return(this);
    }
    
    /**
     * Compares ordinals, not characters, so ordering follows the position in enum_(). An unknown
     * character throws InvalidValueException.
     */
    public boolean compare(int opcode, char data) {
        return(Services.compare(opcode, ordinal(), findOrdinal(data)));
    }
    
    public String toString() {
        return(new String(new Character(enum_()[ordinal()]).toString()));
    }
}
