/*
 * Carries an optional message up through CoreMgrException, adding only its own message key prefix
 * and no state or behaviour.
 */
package com.ellarel.encore.coremgr.exception;

public class GetFileException extends CoreMgrException {

	/**
     * The message key prefix for the class.
     */
    public static final String mikp =
                        "message.encore.coremgr.exception.GetFileException.";
    
	public GetFileException() {
		super();
	}
	
	public GetFileException(String message) {
		super(message);
	}
}
