/*
 * Unchecked exception thrown by Log and caught in XInstaller.main, with or without a message.
 */
package com.ellarel.xinstaller.xinstaller;

public class XIRuntimeException extends RuntimeException {
    public XIRuntimeException() {
        // empty
    }

    public XIRuntimeException(String message) {
        super(message);
    }
}
