package com.ellarel.encore.coremgr.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * This exception indicates an error occurred in the Ellarel CORE Manager.
 * Exceptions in the 'com.ellarel.encore.coremgr.*' package extend this
 * exception.
 */
public class CoreMgrException extends EncoreException {

    /**
     * The message key prefix for the class.
     */
    public static final String mikp =
                        "message.encore.coremgr.exception.CoreMgrException.";

    /**
     * Default constructor.
     */
    public CoreMgrException() {
        // Base for all core manager exceptions; mikp gives message keys for this class.
        super();
    }

    /**
     * Constructor with a message.
     */
    public CoreMgrException(String message) {
        super(message);
    }

}
