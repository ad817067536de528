package com.ellarel.encore.coremgr.exception;

/**
 * This exception indicates an error occurred while unloading a library
 * in the Ellarel CORE Manager.
 *
 * @see com.ellarel.encore.coremgr.exception.CoreMgrException
 */
public class UnloadLibraryException extends CoreMgrException {

    /**
     * Message key prefix for this class.
     */
    public static final String mikp =
                        "message.encore.coremgr.exception.UnloadLibraryException.";

    /**
     * Default constructor.
     */
    public UnloadLibraryException() {
        // No message; callers report details through MessageManager before throwing.
        super();
    }

    /**
     * Constructor with a message.
     */
    public UnloadLibraryException(String message) {
        super(message);
    }

}
