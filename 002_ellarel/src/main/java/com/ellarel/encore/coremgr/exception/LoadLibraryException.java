package com.ellarel.encore.coremgr.exception;

/**
 * This exception indicates an error occurred while loading a library
 * in the Ellarel CORE Manager.
 *
 * @see com.ellarel.encore.coremgr.exception.CoreMgrException
 */
public class LoadLibraryException extends CoreMgrException {

    /**
     * The message key prefix for the class.
     */
    public static final String mikp =
                        "message.encore.coremgr.exception.LoadLibraryException.";

    /**
     * Default constructor.
     */
    public LoadLibraryException() {
        // No message; callers report details through MessageManager before throwing.
        super();
    }

    /**
     * Constructor with a message.
     */
    public LoadLibraryException(String message) {
        super(message);
    }

}
