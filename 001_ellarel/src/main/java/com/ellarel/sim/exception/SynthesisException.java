package com.ellarel.sim.exception;

/**
 * Indicates that a synthesis exception has been detected.
 */
public class SynthesisException extends RuntimeException {
    /**
     * Holds only a key prefix and has no constructor taking a message.
     */
    public static final String MIKP = "message.sim.exception.SynthesisException.";
}
