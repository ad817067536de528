/*
 * Passes an optional message straight to CoreMgrException, adding nothing beyond its own message
 * key prefix for message lookup.
 */
package com.ellarel.encore.coremgr.exception;

public class GetLibraryException extends CoreMgrException {
	
	/**
     * The message key prefix for the class.
     */
    public static final String mikp =
                        "message.encore.coremgr.exception.GetLibraryException.";

	public GetLibraryException() {
		super();
	}
	
	public GetLibraryException(String message) {
		super(message);
	}

}
