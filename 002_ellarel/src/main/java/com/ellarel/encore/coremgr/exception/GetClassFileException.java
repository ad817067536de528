/*
 * Signals that a class file could not be read from a library; CoreClassLoader reports it and turns
 * it into ClassNotFoundException.
 */
package com.ellarel.encore.coremgr.exception;

public class GetClassFileException extends CoreMgrException {

	/**
     * The message key prefix for the class.
     */
    public static final String mikp =
                        "message.encore.coremgr.exception.GetClassFileException.";
    
	public GetClassFileException() {
		super();
	}
	
	public GetClassFileException(String message) {
		super(message);
	}

}
