/*
 * Checked exception that keeps its own copy of the error text in strErr and leaves the Throwable
 * message unset; getErrorMsg returns that copy, or null.
 */
package com.ellarel.sim.exception;

public class SimPRCException extends Exception
{
    String strErr = null;
   
    // Constructor 
    public SimPRCException( String err ) {

        if( err != null )
        {
            this.strErr = new String(err); 
        }
        else
        {
            this.strErr = null; 
        }
    }

    // Returns the error message string
    public String getErrorMsg( ) {
         return this.strErr; 
    }
}
