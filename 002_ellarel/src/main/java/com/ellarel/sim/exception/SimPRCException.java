package com.ellarel.sim.exception;

/**
 * Exception carrying an error message.
 */
public class SimPRCException extends Exception
{

    String strErr;

    /**
     * Sets the error message
     * @param msg error message
     */
    public SimPRCException(String msg)
    {
        // A null message leaves strErr null, so getErrorMsg can return null.
        if (msg != null)
            strErr = new String(msg);
    }

    /**
     * Returns the error message
     * @return String error message
     */
    public String getErrorMsg()
    {
        return strErr;
    }
}
