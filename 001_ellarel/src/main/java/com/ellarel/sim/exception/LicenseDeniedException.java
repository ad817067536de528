/*
 * Unchecked exception passing its message straight to RuntimeException; MIKP is a constant string
 * naming this class.
 */
package com.ellarel.sim.exception;

public class LicenseDeniedException extends RuntimeException {
    public static final String MIKP = "message.sim.exception.LicenseDeniedException.";
    
    public LicenseDeniedException (String s) {
        super(s);
    }
}
