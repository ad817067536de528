package com.ellarel.coreutil.message;

/**
 *<pre>
 * Message catcher that prints errors and warnings to stderr and all other messages to stdout.
 *
 * </pre>
 *
 */

class ConsoleMsgCatcher implements MessageCatcher {

    // --------------------- Implementation of MessageCatcher Interface ---------------------

    //JAVADOC COMMENTS ARE INHERITED.

    public boolean outputMessage(int severity, String message) {
        // Only WARNING (0) and ERROR (1) go to stderr; INFO (2) and any other value go to stdout.
        if (severity == MessageCatcher.SEVERITY_ERROR
               || severity == MessageCatcher.SEVERITY_WARNING) {
            System.err.println(message);
        } else {
            System.out.println(message);
        }
        return true;
    }
}
