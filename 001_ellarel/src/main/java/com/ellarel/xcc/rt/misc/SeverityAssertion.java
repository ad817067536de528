package com.ellarel.xcc.rt.misc;

/**
 * Runtime exception carrying a severity diagnostic message.
 */
public class SeverityAssertion extends RuntimeException {
    /**
     * The message is passed through unchanged as the exception detail.
     */
    public SeverityAssertion(String diagnostic) 
        throws RuntimeException 
    {
        super(diagnostic);
    }
}
